/* Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): called when the confirm button of an input popup is pressed, with the text typed. */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
