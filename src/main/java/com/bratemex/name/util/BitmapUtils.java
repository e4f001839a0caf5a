package com.bratemex.name.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public class BitmapUtils {

    /**
     * 将顶部 Bitmap 与底部水平拼接的 Bitmap 列表垂直拼接。
     *
     * @param topBitmap  顶部图片
     * @param listBottomBitmap 底部图片列表 (水平拼接)
     * @return 拼接后的图片，若输入为空则为 null。
     */
    public static Bitmap combineTopAndHorizontalLine(Bitmap topBitmap, List<Bitmap> listBottomBitmap) {
        // Null items inside the list are tolerated and skipped, but a null or empty list returns
        // null.
        if (topBitmap == null || listBottomBitmap == null || listBottomBitmap.isEmpty()) {
            return null;
        }

        int totalWidth = 0;
        int maxHeight = 0;

        // 计算底部图片的总宽度和最大高度
        for (Bitmap bitmap : listBottomBitmap) {
            if (bitmap == null) {
                continue;
            }
            totalWidth += bitmap.getWidth();
            maxHeight = Math.max(maxHeight, bitmap.getHeight());
        }

        // 总宽度取 topBitmap 和底部图片宽度的最大值
        totalWidth = Math.max(topBitmap.getWidth(), totalWidth);

        // 拼接后图片的总高度
        int totalHeight = topBitmap.getHeight() + maxHeight;

        // 创建新的合并图片
        Bitmap combinedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        // The white fill shows wherever the top row or bottom row is narrower than totalWidth.
        canvas.drawColor(Color.WHITE);

        // 绘制 topBitmap
        canvas.drawBitmap(topBitmap, 0, 0, null);

        // 绘制底部图片
        int left = 0; // 当前绘制位置的 X 坐标
        for (Bitmap bitmap : listBottomBitmap) {
            if (bitmap == null) {
                continue; // 跳过空的 Bitmap
            }
            // 绘制 bitmap
            canvas.drawBitmap(bitmap, left, topBitmap.getHeight(), null);
            left += bitmap.getWidth();
        }

        return combinedBitmap;
    }


    /**
     * 将多个 Bitmap 垂直拼接，并添加边框。
     *
     * @param bitmaps      Bitmap 列表
     * @param spacing      间隔 (像素)
     * @param border       边框宽度 (像素)
     * @param borderColor  边框颜色
     * @return 拼接后的图片，若列表为空则返回 null
     */
    public static Bitmap combineVertically(List<Bitmap> bitmaps, int spacing, int border, int borderColor) {
        // A null list throws here. Null elements are not skipped, unlike in
        // combineTopAndHorizontalLine.
        if (bitmaps.isEmpty()) {
            return null;
        }

        int maxWidth = 0;
        int totalHeight = 0;

        // 计算总高度和最大宽度
        for (Bitmap bitmap : bitmaps) {
            maxWidth = Math.max(bitmap.getWidth(), maxWidth);
            totalHeight += bitmap.getHeight() +  spacing  + border*2; // 每个图片额外添加间距
        }
        // Example: two 100px-high bitmaps with spacing 10 and border 2 give (100+10+4)*2 - 10 =
        // 218.
        totalHeight -= spacing; // 移除最后一个图片多余的间距

        // The width is the widest bitmap plus a border on each side.
        Bitmap combinedBitmap = Bitmap.createBitmap(maxWidth + border * 2, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        canvas.drawColor(Color.WHITE); // 填充白底

        int currentTop = border;
        Paint borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(border);

        // 垂直绘制 Bitmap，并添加边框
        for (Bitmap bitmap : bitmaps) {
            int left = border; // 从边框开始绘制
            canvas.drawRect(left, currentTop, bitmap.getWidth() + border, currentTop + bitmap.getHeight(), borderPaint); // 绘制边框
            canvas.drawBitmap(bitmap, left, currentTop, null);
            currentTop += bitmap.getHeight() + border * 2 +  spacing ; // 增加间距和上下边框
        }

        return combinedBitmap;
    }

    /**
     * 将视图转换为 Bitmap
     *
     * @param view 要转换为 Bitmap 的视图
     * @return 对应的 Bitmap，如果视图为空则返回 null
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null; // 视图为空直接返回
        }

        // The view must already have a parent. Width is forced to the parent's width, and height
        // is unbounded so the full content height is captured.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // 创建 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制视图到 Bitmap
        view.draw(canvas);

        return bitmap;
    }
}
