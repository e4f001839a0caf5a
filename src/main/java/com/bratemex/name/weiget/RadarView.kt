/*
 * Draws a radar chart from a list of RadarData: setDataList copies the list and redraws, and
 * onDraw reads each item's title and value. All geometry comes from angle(i), which spaces the
 * axes evenly, and polygon. polygon fills the single shared path from which both the rings and the
 * value shape are drawn.
 */
package com.bratemex.name.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.bratemex.data.RadarData
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Radar chart: one axis per item (first axis straight up, clockwise), a web of rings, the item
 * names at the axis ends and a filled polygon whose corners sit at value / 100 of each axis.
 */
class RadarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dataList = ArrayList<RadarData>()
    private val ringCount = 4
    private val webPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#DDDDDD")
        strokeWidth = dp(1f)
    }
    private val areaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#66D7A35D")
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#D7A35D")
        strokeWidth = dp(1.5f)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val path = Path()

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    fun setDataList(list: List<RadarData>) {
        dataList.clear()
        dataList.addAll(list)
        invalidate()
    }

    /**
     * In radians, shifted back a quarter turn so axis 0 points up. Screen y grows downward, so
     * larger angles go clockwise; e.g. with 5 items, axis 1 sits at 72° − 90° = −18°.
     */
    private fun angle(i: Int) = Math.PI * 2 * i / dataList.size - Math.PI / 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = dataList.size
        // Fewer than three axes cannot enclose an area, so nothing is drawn.
        if (count < 3) return
        val cx = width / 2f
        val cy = height / 2f
        // Leaves two text sizes of margin for the labels; e.g. a 600x400 view with 36px text gets
        // a radius of 200 − 72 = 128.
        val radius = min(width, height) / 2f - textPaint.textSize * 2
        if (radius <= 0) return
        for (ring in 1..ringCount) {
            polygon(cx, cy) { radius * ring / ringCount }
            canvas.drawPath(path, webPaint)
        }
        for (i in 0 until count) {
            val x = cx + (radius * cos(angle(i))).toFloat()
            val y = cy + (radius * sin(angle(i))).toFloat()
            canvas.drawLine(cx, cy, x, y, webPaint)
            val lx = cx + ((radius + textPaint.textSize) * cos(angle(i))).toFloat()
            // Labels sit one text size past the end of each axis; the extra third of a text size
            // moves the baseline down so the text roughly centres on that point.
            val ly = cy + ((radius + textPaint.textSize) * sin(angle(i))).toFloat() + textPaint.textSize / 3
            canvas.drawText(dataList[i].title, lx, ly, textPaint)
        }
        polygon(cx, cy) { i -> radius * (dataList[i].value / 100).toFloat() }
        // The same path is filled, then stroked, after the web, so both lie on top of it.
        canvas.drawPath(path, areaPaint)
        canvas.drawPath(path, linePaint)
    }

    /** Fills path with the polygon whose i-th corner lies r(i) from the centre on axis i. */
    private fun polygon(cx: Float, cy: Float, r: (Int) -> Float) {
        path.reset()
        for (i in 0 until dataList.size) {
            val x = cx + (r(i) * cos(angle(i))).toFloat()
            val y = cy + (r(i) * sin(angle(i))).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }
}
