// Stands in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a picker sheet shown
// along the bottom of the activity's content (or in a Dialog). Its content is the builder's custom layout, its
// wheels found by their ids, or else a bar (cancel / title / confirm) over wheels built in code.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected final FrameLayout contentContainer;
    /** The view handed to the select listeners. */
    protected View clickView;
    private FrameLayout overlay;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
    }

    /** Builds the content and returns the wheels with the given ids (null where the custom layout has none). */
    protected WheelView[] setUp(String... wheelIds) {
        WheelView[] wheels = new WheelView[wheelIds.length];
        if (options.layoutRes != 0) {
            View v = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(v);
            clickView = v;
            for (int i = 0; i < wheelIds.length; i++) {
                int id = context.getResources().getIdentifier(wheelIds[i], "id", context.getPackageName());
                wheels[i] = id == 0 ? null : v.findViewById(id);
            }
            if (options.customListener != null) options.customListener.customLayout(v);
            return wheels;
        }
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barItem("取消", dp);
        TextView title = barItem(options.titleText, dp);
        title.setGravity(Gravity.CENTER);
        TextView submit = barItem("确定", dp);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheelIds.length; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        contentContainer.addView(root);
        clickView = submit;
        return wheels;
    }

    private TextView barItem(String text, float dp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF057DFF);
        tv.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
        return tv;
    }

    protected void style(WheelView wheel) {
        wheel.setDividerColor(options.dividerColor);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextSize(options.textSizeContent);
        wheel.isCenterLabel(options.isCenterLabel);
    }

    /** Reports the wheels' selection to the builder's listener. */
    public abstract void returnData();

    public boolean isShowing() {
        return overlay != null || dialog != null;
    }

    public void show() {
        if (isShowing()) return;
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(contentContainer);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            dialog.setOnDismissListener(d -> {
                ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
                dialog = null;
            });
            dialog.show();
            return;
        }
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return;
        ViewGroup host = ((Activity) c).findViewById(android.R.id.content);
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        overlay.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The sheet appears at once, and dismiss removes it at once, without the slide in and out
        // from the bottom that the library's picker animates.
        host.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (overlay != null) {
            overlay.removeView(contentContainer);
            if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
        }
    }
}
