/*
 * Renders pinyin-annotated text in a TextView. setPinyinText stores (character, pinyin) pairs.
 * onMeasure sizes the pinyin paint at half the text size; layoutCells then gives each pair a line
 * and an x offset and records each line's width. onDraw reads those same lists to centre each
 * pinyin over its character. Setting text any other way clears the pairs, and the view falls back
 * to TextView's own measure and draw.
 */
package com.bratemex.name.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil
import kotlin.math.max

/**
 * TextView that, after setPinyinText, shows every character with its pinyin above it, wrapping
 * at the view width ("\n" starts a new line). Setting text the usual way shows plain text again.
 */
class PinyinText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** (character, pinyin) pairs; null while plain text is shown. */
    private var pinyinList: List<Pair<String, String>>? = null
    private val pinyinPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /** Per pair: its line and x offset within the line; per line: its width. */
    private val cellLine = ArrayList<Int>()
    private val cellX = ArrayList<Float>()
    private val lineWidths = ArrayList<Float>()

    fun setPinyinText(pinyin: MutableList<Pair<String, String>>) {
        // The text is set before the list because setText clears pinyinList; in the other order
        // the pairs would be dropped at once.
        text = pinyin.joinToString("") { it.first }
        pinyinList = pinyin
        requestLayout()
        invalidate()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The plain layout may keep its size and skip relayout, so leaving pinyin asks for one.
        if (pinyinList != null) {
            pinyinList = null
            requestLayout()
        }
        super.setText(text, type)
    }

    /**
     * The wider of character and pinyin, plus a gap of 15% of the text size. For example, at 40px
     * text, a 40px character over 30px of pinyin gives 40 + 6 = 46.
     */
    private fun cellWidth(pair: Pair<String, String>): Float =
        max(paint.measureText(pair.first), pinyinPaint.measureText(pair.second)) + paint.textSize * 0.15f

    private fun pinyinHeight() = ceil(pinyinPaint.fontMetrics.let { it.descent - it.ascent })
    private fun charHeight() = ceil(paint.fontMetrics.let { it.descent - it.ascent })
    private fun lineHeight() = pinyinHeight() + charHeight() + lineSpacingExtra

    /** Places the pairs in lines no wider than maxWidth; returns the widest line. */
    private fun layoutCells(list: List<Pair<String, String>>, maxWidth: Float): Float {
        cellLine.clear(); cellX.clear(); lineWidths.clear()
        var line = 0
        var x = 0f
        for (pair in list) {
            // A newline still records a cell, which keeps the indexes aligned with the list, and
            // then closes its line; onDraw skips it.
            if (pair.first == "\n") {
                cellLine.add(line); cellX.add(x)
                lineWidths.add(x); line++; x = 0f
                continue
            }
            val w = cellWidth(pair)
            if (x > 0f && x + w > maxWidth) {
                lineWidths.add(x); line++; x = 0f
            }
            cellLine.add(line); cellX.add(x)
            x += w
        }
        // Closes the last line, so a list ending in a newline gets an empty final line that still
        // adds height.
        lineWidths.add(x)
        return lineWidths.maxOrNull() ?: 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val list = pinyinList
        if (list.isNullOrEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        pinyinPaint.textSize = paint.textSize * 0.5f
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Float.MAX_VALUE
        else (widthSize - paddingLeft - paddingRight).toFloat()
        val contentWidth = ceil(layoutCells(list, maxWidth)).toInt() + paddingLeft + paddingRight
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(contentWidth, widthSize)
            else -> contentWidth
        }
        // For example, two lines with 12px pinyin, 24px characters and no extra spacing give 72,
        // plus the vertical padding.
        val height = ceil(lineWidths.size * lineHeight()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val list = pinyinList
        if (list.isNullOrEmpty() || cellLine.size != list.size) {
            super.onDraw(canvas)
            return
        }
        paint.color = currentTextColor
        pinyinPaint.color = currentTextColor
        val available = (width - paddingLeft - paddingRight).toFloat()
        // Only CENTER_HORIZONTAL centres the lines; any other horizontal gravity draws from the
        // left padding.
        val centered = gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL
        val pinyinBaseline = -pinyinPaint.fontMetrics.ascent
        val charBaseline = pinyinHeight() - paint.fontMetrics.ascent
        for (i in list.indices) {
            val pair = list[i]
            if (pair.first == "\n") continue
            val line = cellLine[i]
            // For example, 300px of available width and a 200px line make the line start 50px
            // after the left padding.
            val lineStart = paddingLeft + if (centered) (available - lineWidths[line]) / 2 else 0f
            val center = lineStart + cellX[i] + cellWidth(pair) / 2
            val top = paddingTop + line * lineHeight()
            canvas.drawText(pair.second, center - pinyinPaint.measureText(pair.second) / 2,
                top + pinyinBaseline, pinyinPaint)
            canvas.drawText(pair.first, center - paint.measureText(pair.first) / 2,
                top + charBaseline, paint)
        }
    }
}
