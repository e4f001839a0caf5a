/*
 * Builds clickable, colored text for a TextView through a fluent builder. from stores the text,
 * each addItem variant records a char range paired with a click listener, and into turns each
 * range into a ClickableSpan. into also installs LinkTouchMovementMethod, so taps outside the
 * spans still reach the parent. Text-based items are searched forward from the end of the previous
 * match, so they must be added in the order they appear in the text.
 */
package com.bratemex.name.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bratemex.name.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class SpanHelper {

    public static final String TAG = "k";

    public interface OnSpanClickListener {
        void onClick(View view);
    }

    public static SpanBuilder from(String text) {
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.text = text;
        return spanBuilder;
    }

    public static class SpanBuilder {
        String text = "";
        /**
         * A shared cursor for findNextIndex; only text-based additions move it. With text "a-a",
         * two addItem("a", ...) calls mark [0,1) and then [2,3).
         */
        int searchStart = 0;
        /**
         * Read when a span is drawn, so setColor called after adding items still applies; every
         * span shares one color and one underline setting.
         */
        int color = Color.BLUE;
        boolean underline = true;
        List<Pair<Pair<Integer, Integer>, OnSpanClickListener>> spans = new ArrayList<>();

        /**
         * Returns a half-open range, or null when either string is empty or no match remains; a
         * miss leaves searchStart where it was.
         */
        private Pair<Integer, Integer> findNextIndex(String text, String itemStr) {
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(itemStr)) {
                return null;
            }
            int pos = text.indexOf(itemStr, searchStart);
            if (pos < 0) return null;
            searchStart = pos + itemStr.length();
            return new Pair<>(pos, pos + itemStr.length());
        }

        /**
         * Accepts only 0 ≤ start < end ≤ text length, so an empty range or empty text adds
         * nothing.
         */
        private boolean isValidRange(String text, int start, int end) {
            if (TextUtils.isEmpty(text)) {
                return false;
            }
            return start < end && start >= 0 && end <= text.length();
        }

        /**
         * Opens WebActivity with the url in the key_web_Url extra; without a view or context the
         * click does nothing.
         */
        private static void openWebPage(String url, View view) {
            if (view == null || view.getContext() == null) {
                return;
            }
            Context context = view.getContext();
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("key_web_Url", url);
            context.startActivity(intent);
        }

        /**
         * 添加打开的链接
         */
        public SpanBuilder addItem(String itemStr, String url) {
            Pair<Integer, Integer> pair = findNextIndex(text, itemStr);
            if (pair != null) {
                spans.add(new Pair<>(pair, createLinkListener(url)));
            }
            return this;
        }

        /**
         * 处理点到的字符
         */
        public SpanBuilder addItemList(String chars, OnSpanClickListener onSpanClickListener) {
            // Each char is searched after the previous match, so chars "ab" on text "bab" mark
            // positions 1 and 2; a char with no further match is skipped.
            for (int i = 0; i < chars.length(); i++) {
                String itemStr = "" + chars.charAt(i);
                Pair<Integer, Integer> pair = findNextIndex(text, itemStr);
                if (pair != null) {
                    spans.add(new Pair<>(pair, onSpanClickListener));
                }
            }
            return this;
        }

        public void into(TextView textView) {
            if (textView == null) return;
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);

            // Each span captures its own pair, so a null listener gives styled text whose click
            // does nothing.
            for (Pair<Pair<Integer, Integer>, OnSpanClickListener> span : spans) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (span.second != null) {
                            span.second.onClick(widget);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(color);
                        ds.setUnderlineText(underline);
                    }
                };
                spannable.setSpan(clickableSpan, span.first.first, span.first.second, 0);
            }

            // Clickable spans in a TextView receive clicks only through a link movement method;
            // the transparent highlight hides the selection color on tap.
            textView.setMovementMethod(LinkTouchMovementMethod.getInstance());
            textView.setText(spannable);
            textView.setHighlightColor(Color.TRANSPARENT);
        }

        public SpanBuilder addItem(String itemStr, OnSpanClickListener onSpanClickListener) {
            Pair<Integer, Integer> pair = findNextIndex(text, itemStr);
            if (pair != null) {
                spans.add(new Pair<>(pair, onSpanClickListener));
            }
            return this;
        }

        public SpanBuilder addItem(int start, int end, String url) {
            if (isValidRange(text, start, end)) {
                spans.add(new Pair<>(new Pair<>(start, end), createLinkListener(url)));
            }
            return this;
        }

        public SpanBuilder addItem(int start, int end, OnSpanClickListener onSpanClickListener) {
            if (isValidRange(text, start, end)) {
                spans.add(new Pair<>(new Pair<>(start, end), onSpanClickListener));
            }
            return this;
        }

        private OnSpanClickListener createLinkListener(String url) {
            return (v) -> openWebPage(url, v);
        }

        public SpanBuilder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public SpanBuilder showUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }
    }
}
