/*
 * Top-level helpers for toasts, view visibility, dp conversion, word joining and popup builders,
 * callable from any screen without a base class.
 */
package com.bratemex.basemodel.extension

import android.content.Context
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.bratemex.util.DensityUtils
import com.bratemex.util.MainThreadHandler
import com.lxj.xpopup.XPopup

fun toast(msg: CharSequence?) = showToast(msg, Toast.LENGTH_SHORT)

fun toastLong(msg: CharSequence?) = showToast(msg, Toast.LENGTH_LONG)

private fun showToast(msg: CharSequence?, duration: Int) {
    // A null or empty message shows nothing, so callers can pass a server message without checking
    // it.
    if (msg.isNullOrEmpty()) return
    // Posted through MainThreadHandler with the application context, so it can be called from a
    // background thread without holding a screen.
    MainThreadHandler.get().runOnUiThread { Toast.makeText(Utils.getApp(), msg, duration).show() }
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view: [gone] frees its space, otherwise it stays as a blank. */
fun View.hide(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp)

/**
 * Joins with single spaces, e.g. ["a", "b"] gives "a b"; an empty list gives an empty string.
 */
fun List<String>.toStr(): String = joinToString(" ")

fun showPopup(context: Context): XPopup.Builder = XPopup.Builder(context)
