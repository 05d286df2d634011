/* Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): the options that XPopup.Builder sets on a popup. */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public boolean isDarkTheme;
    /** The view that an AttachPopupView opens beside. */
    public View atView;
}
