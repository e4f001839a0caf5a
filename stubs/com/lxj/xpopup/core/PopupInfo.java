// Stands in for XPopup (com.lxj.xpopup), which no registry here serves: the settings a Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isRequestFocus = true;
    public View atView;
    public SimpleCallback xPopupCallback;
}
