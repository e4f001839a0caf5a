/*
 * A WebView that acts as a nested scrolling child, so a scrolling parent can share each vertical
 * drag with it. On every move, the drag is first offered to the parent, then the WebView's own
 * share is estimated, and the rest is offered again; each dispatch can shift the view in the
 * window, and that shift is fed back into the touch coordinates. While the parent is taking the
 * drag, the WebView gets a single cancel, and it gets a synthesized down once the drag returns to
 * it. The NestedScrollingChild methods only forward to a NestedScrollingChildHelper.
 */
package com.bratemex.basemodel.weiget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * nestscrollview -> nestscrollingchild -> webview 滑动冲突处理
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * Filled by each dispatch with how far this view moved in the window; index 1 is the vertical
     * shift.
     */
    private final int[] scrollOffset = new int[2];
    /**
     * Filled by the pre-scroll dispatch with the distance the parent consumed; index 1 is
     * vertical.
     */
    private final int[] scrollConsumed = new int[2];
    /**
     * Tracks the current nested scrolling parent for this view; every NestedScrollingChild call
     * below goes through it.
     */
    private final NestedScrollingChildHelper childHelper;
    /**
     * Y of the previous event, adjusted for window shifts, so that the next delta measures finger
     * travel rather than view movement.
     */
    private int lastTouchY;
    /**
     * Sum of the window shifts in the current gesture; it is added to each incoming event so
     * coordinates stay continuous.
     */
    private int nestedOffsetY;
    /**
     * True once the WebView has been sent a cancel while the parent scrolls; the next event it
     * handles is turned into a down.
     */
    private boolean cancelSent;

    /**
     * Every constructor creates the helper before enabling nested scrolling, because
     * setNestedScrollingEnabled forwards to the helper.
     */
    public NestedScrollWebView(@NonNull Context context) {
        super(context);
        this.childHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.childHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.childHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.childHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Copy that gets this move's shifts and goes to the WebView on moves; each return path
        // recycles it.
        MotionEvent vtev = MotionEvent.obtain(event);
        int action = event.getActionMasked();
        // The nested offset is reset only on a new press, so it adds up over one gesture.
        if (action == MotionEvent.ACTION_DOWN) {
            this.nestedOffsetY = 0;
        }

        int eventY = (int) event.getY();
        // vtev was copied before this shift, so only the event passed to super on down, up, cancel
        // and pointer changes carries the accumulated offset.
        event.offsetLocation(0.0F, (float) this.nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                this.cancelSent = false;
                this.lastTouchY = eventY;
                // Only vertical scrolling is offered to the parent.
                this.startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // A second finger going down or up ends the nested scroll; the WebView still receives
            // the event.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                this.stopNestedScroll();
                vtev.recycle();
                return super.onTouchEvent(event);
            }
            case MotionEvent.ACTION_MOVE: {
                // Positive means the finger moved up. For example, lastTouchY 500 and eventY 480
                // give 20; if the parent consumes 15, 5 remain for this view.
                int deltaY = this.lastTouchY - eventY;
                if (this.dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    deltaY -= this.scrollConsumed[1];
                    vtev.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }

                // If the parent moved the view up 15 px, scrollOffset[1] is -15 and lastTouchY
                // becomes eventY + 15, matching where the same finger position will read next
                // time.
                this.lastTouchY = eventY - this.scrollOffset[1];
                int oldY = this.getScrollY();
                // Estimates this view's share, with clamping only at the top. For example, oldY 10
                // and deltaY -30 give 0, so dyConsumed is -10 and -20 is left for the parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                if (this.dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, this.scrollOffset)) {
                    this.lastTouchY -= this.scrollOffset[1];
                    vtev.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }

                return this.getFinalReturn(vtev);
            }
            // Any other action is dropped: the WebView never sees it and false is returned.
            default:
                vtev.recycle();
                return false;
        }

        vtev.recycle();
        return super.onTouchEvent(event);
    }

    /**
     * The WebView handles the touch only when the parent took nothing and nothing moved; otherwise
     * the touch is withheld from it.
     */
    private boolean getFinalReturn(MotionEvent vtev) {
        boolean returnValue = false;
        if (this.scrollConsumed[1] == 0 && this.scrollOffset[1] == 0) {
            if (this.cancelSent) {
                // 之前发送过取消事件，重新以按下事件开始 WebView 的触摸处理
                this.cancelSent = false;
                // Restarts the WebView's gesture at the current point; its result is ignored and
                // false is returned for this move.
                vtev.setAction(MotionEvent.ACTION_DOWN);
                super.onTouchEvent(vtev);
            } else {
                returnValue = super.onTouchEvent(vtev);
            }
            vtev.recycle();
            return returnValue;
        }
        // 父布局正在滑动时，向 WebView 发送一次取消事件
        if (!this.cancelSent) {
            this.cancelSent = true;
            // A bare cancel at the origin with zero times, only to end the WebView's own gesture
            // handling.
            MotionEvent cancelEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
            super.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
        }
        vtev.recycle();
        return false;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
