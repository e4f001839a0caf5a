/*
 * Sends TextView touches through the standard link handling so clickable spans receive taps, and
 * returns that call's result unchanged. Finger releases that the base call does not claim are also
 * forwarded as a click to the enclosing ViewGroup.
 */
package com.bratemex.name.util;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {

    private static LinkTouchMovementMethod instance;

    /**
     * Creates one shared instance on the first call and reuses it afterwards; this subclass adds
     * no instance fields of its own.
     */
    public static LinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // 未命中可点击文本时，把点击交给父布局
        if (!result && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).performClick();
            }
        }
        return result;
    }
}
