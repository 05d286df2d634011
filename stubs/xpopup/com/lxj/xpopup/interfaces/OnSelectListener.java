/* Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): called when a row of a bottom list is picked. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
