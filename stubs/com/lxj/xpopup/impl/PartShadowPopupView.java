// Stands in for XPopup (com.lxj.xpopup), which no registry here serves: a popup dropped down under the
// Builder's atView; the content above that view stays uncovered.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams overlayParams(ViewGroup host) {
        FrameLayout.LayoutParams lp = super.overlayParams(host);
        // The popup always drops below atView here; XPopup opens it upward when the anchor sits
        // low on the screen.
        if (popupInfo.atView != null) lp.topMargin = anchorBelow(popupInfo.atView, host)[1];
        return lp;
    }

    @Override
    protected void layoutImpl(FrameLayout.LayoutParams lp, ViewGroup host) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
    }
}
