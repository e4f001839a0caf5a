/*
 * Part-shadow popup for choosing up to two of the five elements in options. Each slot has a text
 * field plus a checkbox that decides whether the slot counts. onCreate must run before any
 * handler, since it binds the lateinit views, prefills them from nameRequestBean and wires the
 * pickers, reset and submit. Each picker is an attach list anchored to its field that only writes
 * the chosen text. Submit hands both slots to selectListener and dismisses.
 */
package com.bratemex.name.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.bratemex.data.NameRequestBean
import com.bratemex.name.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 五行选择
 */
@SuppressLint("ViewConstructor")
class FiveXingPop(
    context: Context,
    val nameRequestBean: NameRequestBean?,
    val selectListener: (String, String) -> Unit
) : PartShadowPopupView(context) {
    private lateinit var etFirst: TextView
    private lateinit var etSecond: TextView
    private lateinit var cbFirst: CheckBox
    private lateinit var cbSecond: CheckBox
    /**
     * The order here is the order shown in both pickers.
     */
    private val options =
        listOf("金", "木", "水", "火", "土")


    override fun onCreate() {
        super.onCreate()
        etFirst = popupImplView.findViewById<TextView>(R.id.etFirst)
        etSecond = popupImplView.findViewById<TextView>(R.id.etSecond)
        cbFirst = popupImplView.findViewById<CheckBox>(R.id.cbFirst)
        cbSecond = popupImplView.findViewById<CheckBox>(R.id.cbSecond)
        // A null bean, or an empty stored value, leaves that field blank and its checkbox
        // unchecked.
        nameRequestBean?.let {
            if (!it.wxFirst.isNullOrEmpty()) {
                etFirst.text = it.wxFirst
                cbFirst.isChecked = true
            }
            if (!it.wxSecond.isNullOrEmpty()) {
                etSecond.text = it.wxSecond
                cbSecond.isChecked = true
            }
        }
        popupImplView.findViewById<View>(R.id.tv_submit).setOnClickListener { v ->
            onSubmitClick(v)
        }
        popupImplView.findViewById<View>(R.id.tv_reset).setOnClickListener { v ->
            onResetClick(v)
        }
        etSecond.setOnClickListener { v ->
            showSecondPicker(v)
        }
        etFirst.setOnClickListener { v ->
            showFirstPicker(v)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_five_xing
    }

    /**
     * 第一个五行开始
     */
    private fun showFirstPicker(v: View) {
        // Choosing an item sets etFirst only; cbFirst is not ticked, so the pick is submitted only
        // if the box is checked as well.
        XPopup.Builder(context)
            .hasStatusBarShadow(true)
            .isRequestFocus(false)
            .isCoverSoftInput(true)
            .hasShadowBg(false) // 去掉半透明背景
            .atView(etFirst) // 依附于所点击的View，内部会自动判断在上方或者下方显示
            .asAttachList(
                options.toTypedArray(),
                null
            ) { position, text -> etFirst.text = text }
            .show()
    }

    /**
     * 第二个五行开始
     */
    private fun showSecondPicker(v: View) {
        XPopup.Builder(context)
            .hasStatusBarShadow(true)
            .isRequestFocus(false)
            .isCoverSoftInput(true)
            .hasShadowBg(false) // 去掉半透明背景
            .atView(etSecond) // 依附于所点击的View，内部会自动判断在上方或者下方显示
            .asAttachList(
                options.toTypedArray(),
                null
            ) { position, text -> etSecond.text = text }
            .show()
    }

    /**
     * Clears both fields and unchecks both boxes but keeps the popup open, so a submit right after
     * sends two empty strings.
     */
    private fun onResetClick(v: View) {
        cbFirst.isChecked = false
        cbSecond.isChecked = false
        etFirst.text = ""
        etSecond.text = ""

    }

    private fun onSubmitClick(v: View) {
        var first = ""
        // A slot is sent only when its box is checked and its text is non-empty; otherwise it is
        // the empty string. Example: cbFirst checked with 金 and cbSecond unchecked with 水 gives
        // selectListener("金", "").
        if (cbFirst.isChecked && !etFirst.text.isNullOrEmpty()) {
            first = etFirst.text.toString()
        }
        var second = ""
        if (cbSecond.isChecked && !etSecond.text.isNullOrEmpty()) {
            second = etSecond.text.toString()
        }
        selectListener.invoke(first, second)
        dismiss()
    }
}
