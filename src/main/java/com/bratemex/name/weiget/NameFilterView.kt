/*
 * A horizontal bar of four tappable sections, each opening a popup anchored to itself and passing
 * the popup's choice to one NameFilterListener. A tap marks the section's text and arrow selected
 * and turns the arrow over; the popup's onDismiss clears both and turns the arrow back.
 * nameRequestBean is read each time the FiveXingPop or TextFilterPop opens, and sortMode carries
 * the last sort choice into the next NameSortPop. Choices made before setNameFilterListener is
 * called are dropped, because every callback goes through a null-safe call.
 */
package com.bratemex.name.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bratemex.basemodel.extension.showPopup
import com.bratemex.data.NameRequestBean
import com.bratemex.name.databinding.ViewNameFilterBinding
import com.bratemex.name.dialog.FiveXingPop
import com.bratemex.name.dialog.NameSortPop
import com.bratemex.name.dialog.ShowModePop
import com.bratemex.name.dialog.TextFilterPop
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.JvmOverloads
import com.lxj.xpopup.interfaces.SimpleCallback

class NameFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays -1 until the first sort choice, then holds the type NameSortPop last reported, so each
     * new sort popup opens with that value.
     */
    private var sortMode = -1
    /**
     * Nullable, so the ?. calls in the popup callbacks do nothing until a listener is set.
     */
    private var listener: NameFilterListener? = null

    /**
     * Read when a tap builds FiveXingPop or TextFilterPop, so a new value only reaches popups
     * opened after it is assigned.
     */
    var nameRequestBean: NameRequestBean? = null

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout itself.
        val viewBinding = ViewNameFilterBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding.apply {
            llWx.setOnClickListener {
                // isSelected must be set before updateArrow, because updateArrow reads it to pick
                // the rotation.
                tvWx.isSelected = true
                ivWx.isSelected = true
                updateArrow(ivWx)

                // The popup gets nameRequestBean as it is at tap time, and its two results go to
                // wxOnFilter as minWx and maxWx, in that order.
                showPopup(context)
                    .setPopupCallback(object : SimpleCallback() {
                        // Runs whenever the popup closes, by a choice or otherwise, and puts the
                        // section back in its unselected state.
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            tvWx.isSelected = false
                            ivWx.isSelected = false
                            updateArrow(ivWx)
                        }
                    })
                    .atView(llWx)
                    .asCustom(
                        FiveXingPop(
                            context,
                            nameRequestBean
                        ) { first, second ->
                            listener?.wxOnFilter(first, second)
                        }
                    )
                    .show()
            }

            llDz.setOnClickListener {
                tvDz.isSelected = true
                ivDz.isSelected = true
                updateArrow(ivDz)

                showPopup(context)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            tvDz.isSelected = false
                            ivDz.isSelected = false
                            updateArrow(ivDz)
                        }
                    })
                    .atView(llDz)
                    .asCustom(
                        TextFilterPop(
                            context,
                            nameRequestBean
                        ) { index, filterWord, notWord ->
                            listener?.wordOnFilter(index, filterWord, notWord)
                        }
                    )
                    .show()

            }

            llPf.setOnClickListener {
                // This section toggles instead of setting true, but from the idle state false it
                // still becomes true, and onDismiss forces false again.
                tvPf.isSelected = tvPf.isSelected.not()
                ivPf.isSelected = ivPf.isSelected.not()
                updateArrow(ivPf)
                showPopup(context)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            tvPf.isSelected = false
                            ivPf.isSelected = false
                            updateArrow(ivPf)
                        }
                    })
                    .atView(llPf)
                    .asCustom(NameSortPop(sortMode, context) { type ->
                        sortMode = type
                        // sortMode is updated before the listener is told, so the next NameSortPop
                        // starts from this type.
                        listener?.sortModel(type)
                    }).
                    show()
            }

            llShowModel.setOnClickListener {
                tvModel.isSelected = tvModel.isSelected.not()
                ivModel.isSelected = ivModel.isSelected.not()
                updateArrow(ivModel)
                // Unlike sorting, the chosen display mode is not kept, so ShowModePop is built
                // without any earlier value.
                showPopup(context)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            tvModel.isSelected = false
                            ivModel.isSelected = false
                            updateArrow(ivModel)
                        }
                    })
                    .atView(llShowModel)
                    .asCustom(ShowModePop(context) { type ->
                        listener?.showModel(type)
                    }
                    ).show()
            }
        }
    }

    /**
     * Replaces any earlier listener, so only one receives the filter events.
     */
    fun setNameFilterListener(nameFilterListener: NameFilterListener) {
        listener = nameFilterListener
    }

    interface NameFilterListener {
        fun sortModel(mode: Int)
        fun wordOnFilter(index: Int, filterWord: String, notWord: String)
        fun wxOnFilter(minWx: String, maxWx: String)
        fun showModel(mode: Int)
    }

    // Turns the arrow upside down while it is selected.
    private fun updateArrow(arrow: View) {
        // For example, a tap selects the arrow and turns it to 180, and the dismissal deselects it
        // and turns it back to 0.
        arrow.rotation = if (arrow.isSelected) 180F else 0F
    }
}
