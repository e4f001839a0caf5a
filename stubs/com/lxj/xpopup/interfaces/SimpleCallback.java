// Stands in for XPopup (com.lxj.xpopup), which no registry here serves: popup lifecycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only onDismiss exists here; XPopup's callback also reports creation, showing and back presses.
 */
public class SimpleCallback {
    /** Called once each time the popup is dismissed. */
    public void onDismiss(BasePopupView popupView) {
    }
}
