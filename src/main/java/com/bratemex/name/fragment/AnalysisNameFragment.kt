/*
 * Collects a surname, given name, gender and birth hour, then opens the name details screen and
 * reports the tested name to the server. Gender is shared by the two selection icons and
 * updateGenderIcons. The date picker fills nameRequest.birthday through onTimeSelected, while the
 * lunar checkbox sets isLunar, which decides whether the submit button or onTimeSelected writes
 * the date text. onAnalysisClick checks the input, bumps a stored counter, starts the activity
 * with the request bean and then starts the server call through the view model.
 */
package com.bratemex.name.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.contrarywind.view.WheelView
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.toast
import com.bratemex.data.NameRequestBean
import com.bratemex.name.R
import com.bratemex.name.activity.NameDetailsV2Activity
import com.bratemex.name.databinding.FragmentAnalysisBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.provider.ApiFactory
import com.bratemex.util.SpUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import statistics.StatisticsTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AnalysisNameFragment : BaseMVVMFragment<BaseViewModel, FragmentAnalysisBinding>(){
    /**
     * Set only by the lunar checkbox in the picker. Tells the submit button and onTimeSelected
     * which of them writes tvTime.
     */
    private var isLunar = false
    private var timePicker: TimePickerView? = null
    /**
     * selectMale sets 1 and selectFemale sets 2, while updateGenderIcons treats any value other
     * than 1 as female.
     */
    private var gender = 1
    /**
     * One instance is reused for every analysis, so a birthday picked earlier stays in it until a
     * new date is chosen.
     */
    private val nameRequest = NameRequestBean()
    private fun getTime(date: Date): String {
        // Gives year-month-day, a colon, then the 24-hour hour, with no minutes, because the
        // picker only offers hour precision.
        val format = SimpleDateFormat("yyyy-MM-dd:HH")
        return format.format(date)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAnalysisBinding {
        return FragmentAnalysisBinding.inflate(layoutInflater)
    }

    override fun doListener() {
        binding.apply {
            ivManSel.setOnClickListener { selectMale(it) }
            // The plain icons forward to the selection views. performClick runs the listener even
            // while that view is GONE, so both paths end in the same gender change.
            ivMan.setOnClickListener { onManIconClick(it) }
            ivWoManSel.setOnClickListener { selectFemale(it) }
            ivWoMan.setOnClickListener { onWomanIconClick(it) }
            tvTime.setOnClickListener { onTimeFieldClick(it) }
            llAnalysis.setOnClickListener { onAnalysisClick(it) }

        }
    }


    override fun initView() {


        // gender starts at 1, so the male selection shows first.
        updateGenderIcons()
    }

    private fun selectMale(v: View?) {
        gender = 1
        updateGenderIcons()
    }

    private fun onManIconClick(v: View?) {
        binding.ivManSel.performClick()
    }

    private fun selectFemale(v: View?) {
        gender = 2
        updateGenderIcons()
    }

    private fun onWomanIconClick(v: View?) {
        binding.ivWoManSel.performClick()
    }

    private fun onTimeFieldClick(v: View?) {
        // Hides the keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(activity)
        showTimePicker()
    }

    private fun onAnalysisClick(v: View?) {
        val xing = binding.etXing.getText()?.toString()?.trim()
        val edName = binding.edName.getText()?.toString()?.trim()
        // Both inputs are trimmed first, so text made only of spaces is rejected here too.
        if (xing.isNullOrEmpty()) {
            toast("请输入姓氏")
            return
        }
        if (edName.isNullOrEmpty()) {
            toast("请输入名字")
            return
        }
        StatisticsTracker.track(StatisticsEnum.NAME_CHECK_IMMEDIATE_ANALYSIS)
        nameRequest.surname = xing
        nameRequest.username = edName
        nameRequest.gender = gender
        // Counts the analyses started, with 0 when the key was never written.
        SpUtils.put("KEY_TEST_NAME_NUM", SpUtils.getInt("KEY_TEST_NAME_NUM", 0) + 1)
        val intent = Intent(context, NameDetailsV2Activity::class.java)
        // The bean is put into the Intent as an extra, so the details screen receives the surname,
        // name, gender and last picked birthday.
        intent.putExtra("Name_Request_Bean", nameRequest)
        intent.putExtra("from", 1)
        startActivity(intent)
        // Runs after the activity has started. Its two empty handlers mean the result of
        // addUserTestName is not used here. The birthday is sent as text of the stored millisecond
        // value.
        viewModel?.launchFlow(
            { },
            { ApiFactory.getApi().addUserTestName(xing, edName, gender, "${nameRequest.birthday}", "") },
            { }
        )
    }

    private fun updateGenderIcons() {
        // Exactly one of the two selection views is visible at any time.
        binding.ivManSel.setVisibility(if (gender == 1) View.VISIBLE else View.GONE)
        binding.ivWoManSel.setVisibility(if (gender == 1) View.GONE else View.VISIBLE)
    }


    private fun showTimePicker() {
        // The picker opens at the current moment each time it is shown.
        val selectedDate = Calendar.getInstance()
        val customLayoutListener: CustomListener? =
            object : CustomListener {
                // This expects every wheel child to use LinearLayout params. The first child gets
                // firstWeight, the rest get otherWeight.
                private fun setWeights(v: View, firstWeight: Float, otherWeight: Float) {
                    val wheelContainer = v.findViewById<ViewGroup>(R.id.timepicker)
                    val firstView = wheelContainer.getChildAt(0)
                    val flp = firstView.layoutParams as LinearLayout.LayoutParams
                    flp.weight = firstWeight
                    firstView.layoutParams = flp
                    // Starts at 1 because child 0 already got firstWeight above.
                    for (j in 1 until wheelContainer.getChildCount()) {
                        val childAt: View = wheelContainer.getChildAt(j)
                        val layoutParams = childAt.getLayoutParams() as LinearLayout.LayoutParams
                        layoutParams.weight = otherWeight
                        childAt.setLayoutParams(layoutParams)
                    }
                }

                override fun customLayout(v: View) {
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                    val year = v.findViewById<WheelView>(R.id.year)
                    val month = v.findViewById<WheelView>(R.id.month)
                    val day = v.findViewById<WheelView>(R.id.day)
                    val hour = v.findViewById<WheelView>(R.id.hour)
                    tvSubmit.setOnClickListener {
                        // In lunar mode the wheel items are shown as they are; solar dates are set in onTimeSelected
                        if (isLunar) {
                            val y = year.adapter.getItem(year.currentItem)
                            val m = month.adapter.getItem(month.currentItem)
                            val d = day.adapter.getItem(day.currentItem)
                            val h = hour.adapter.getItem(hour.currentItem)
                            binding.tvTime.text = "$y - $m - $d - $h"
                        }
                        // returnData fires the builder callback, so onTimeSelected stores the
                        // birthday in lunar mode as well. In lunar mode the text was already set
                        // just above.
                        timePicker?.returnData()
                        timePicker?.dismiss()
                    }
                    ivCancel.setOnClickListener { timePicker?.dismiss() }
                    val cbLunar = v.findViewById<CheckBox>(R.id.cb_lunar)
                    // Toggling switches the wheels between lunar and solar values. The wheel
                    // weights are then reset to equal, 1f each.
                    cbLunar.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                        timePicker?.setLunarCalendar(
                            isChecked
                        )
                        isLunar = isChecked
                        setWeights(v, 1f, 1f)
                    }
                }
            }

        // The library passes the chosen Date to this callback, which happens when returnData is
        // called.
        timePicker = TimePickerBuilder(context) { date: Date, v: View ->
            onTimeSelected(date, v)
        }
            .setDate(selectedDate)
            .setLayoutRes(R.layout.pickerview_custom_lunar, customLayoutListener)
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.RED)
            .build()
        timePicker?.show()
    }

    private fun onTimeSelected(date: Date, v: View) {
        val time = getTime(date)
        // Stored as epoch milliseconds from the Date the picker returns, in both calendar modes.
        nameRequest.birthday = date.time.toString()
        // In lunar mode this is skipped so the lunar text set by the submit button is not replaced
        // by the solar date.
        if (!isLunar) {
            binding.tvTime.text = time
        }
    }
}
