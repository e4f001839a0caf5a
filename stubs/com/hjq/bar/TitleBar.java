// Stands in for hjq TitleBar (com.hjq.bar), which no registry here serves: a bar with a left item (back arrow
// and/or text), a centred title and a right text, reporting clicks to an OnTitleBarListener. Layout attributes
// (app namespace): title, leftTitle, rightTitle, leftIcon (default: the back arrow; @null for none).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * dp));
        int pad = (int) (15 * dp);
        leftView = item(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = item(Gravity.CENTER, pad);
        titleView.setTextSize(17);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = item(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        leftView.setCompoundDrawablePadding((int) (4 * dp));

        Drawable back = drawable(context, getResources().getIdentifier("abc_ic_ab_back_material", "drawable", context.getPackageName()));
        if (back != null) back.setTint(Color.BLACK);
        TypedArray a = styled(context, attrs, "leftIcon");
        if (a != null) {
            if (a.hasValueOrEmpty(0)) back = drawable(context, a.getResourceId(0, 0));
            a.recycle();
        }
        leftView.setCompoundDrawablesWithIntrinsicBounds(back, null, null, null);
        setTitle(string(context, attrs, "title"));
        setLeftTitle(string(context, attrs, "leftTitle"));
        setRightTitle(string(context, attrs, "rightTitle"));

        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    private TextView item(int gravity, int pad) {
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(pad, 0, pad, 0);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    private static Drawable drawable(Context context, int id) {
        return id == 0 ? null : AppCompatResources.getDrawable(context, id);
    }

    private static TypedArray styled(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static CharSequence string(Context context, AttributeSet attrs, String name) {
        TypedArray a = styled(context, attrs, name);
        if (a == null) return null;
        CharSequence s = a.getText(0);
        a.recycle();
        return s;
    }

    private static void set(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) && view.getCompoundDrawables()[0] == null ? View.INVISIBLE : View.VISIBLE);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        set(titleView, title);
    }

    public void setLeftTitle(CharSequence text) {
        set(leftView, text);
    }

    public void setRightTitle(CharSequence text) {
        set(rightView, text);
    }
}
