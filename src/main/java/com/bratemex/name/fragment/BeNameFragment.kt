/*
 * Collects naming options (surname, gender, name length, an optional fixed character and its
 * position, birth time and city) into one NameRequestBean, saves it through NameRequestCache as
 * the user edits, and opens NameListActivity with it. initView restores the cached bean and posts
 * onViewReady, which sets the radio icons and fills the province, city and area lists from an
 * asset file. doListener then wires every control: each listener changes requestBean, and several
 * also write KEY_NAME_LIST_TIME = 1 to SpUtils. The time picker turns the chosen date into
 * five-element counts stored in the bean. The VIP banner's visibility is recomputed on resume, on
 * any EventBean event, and when listeners are wired.
 */
package com.bratemex.name.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.show
import com.bratemex.basemodel.extension.toast
import com.bratemex.constant.EventBean
import com.bratemex.data.NameRequestBean
import com.bratemex.name.R
import com.bratemex.name.activity.NameListActivity
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.databinding.FragmentBeNameBinding
import com.bratemex.name.entity.JsonBean
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.WuXingScorer
import com.bratemex.name.util.NameRequestCache
import com.bratemex.util.DensityUtils
import com.bratemex.util.SpUtils
import com.bratemex.util.MainThreadHandler
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.XPopup
import com.nlf.calendar.Lunar

import statistics.StatisticsTracker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * requestBean is the single mutable request shared by all pickers and listeners; the three region
 * lists are parallel, indexed first by province and then by city.
 */
class BeNameFragment : BaseMVVMFragment<BaseViewModel, FragmentBeNameBinding>() {

    /**
     * 指定字位置选择器
     */
    private var optionsPicker: OptionsPickerView<String>? = null

    /**
     * 指定字位置选项
     */
    private val wordOptions: List<String> = listOf("第一", "第二")

    /**
     * 第几个字
     */
    private var wordIndex: Int = 0


    /**
     * 时间弹框
     */
    private var timePicker: TimePickerView? = null

    /**
     * 农历
     */
    private var lunar: Boolean = false

    /**
     * 省
     */
    private var provinces: MutableList<Any> = ArrayList()

    /**
     * 市
     */
    private val cities: MutableList<List<Any>> = ArrayList()

    /**
     * 区
     */
    private val areas: MutableList<MutableList<List<Any>>> = ArrayList()

    /**
     * 名字请求Bean
     */
    private var requestBean: NameRequestBean = NameRequestBean()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBeNameBinding {
        return FragmentBeNameBinding.inflate(layoutInflater)
    }


    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Posting defers radio styling and the asset read to a later main-loop turn instead of
        // running them inside initView.
        MainThreadHandler.get().post { onViewReady(this) }
        // The cached bean replaces requestBean as a whole, so gender, word size and the other
        // fields come from the cache too, although only city, time label and surname are written
        // back to views here.
        NameRequestCache.getNameRequestBean()?.apply {
            //城市
            requestBean = this
            binding.tvCity.text = requestBean.city
            //时间
            binding.tvTime.text = requestBean.timeDes
            //姓
            binding.edXing.setText(requestBean.surname)
        }
    }


    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the banner reflects VIP state after returning from
        // VipActivity.
        binding.flVip.visibility = (if (!VipAccessGate.hasVipAccess()) View.VISIBLE else View.GONE)
    }

    /**
     * Any EventBean posted on the default bus triggers this, whatever its payload; only the banner
     * visibility is refreshed.
     */
    @Subscribe
    fun userInfo(event: EventBean<Any>) {
        binding.flVip.visibility = (if (!VipAccessGate.hasVipAccess()) View.VISIBLE else View.GONE)
    }

    override fun doListener() {


        // Toggles the high-score filter for VIP users; for others the icon is forced off,
        // VipActivity opens and a toast explains why.
        binding.iv90.setOnClickListener(View.OnClickListener { v: View? ->
            val isSelected = binding.iv90.isSelected
            if (!VipAccessGate.hasVipAccess()) {
                StatisticsTracker.track(StatisticsEnum.NAMING_QUERY_90_POINTS_VIP)
                binding.iv90.isSelected = false
                if (context != null) {
                    context?.startActivity(
                        Intent(
                            context,
                            VipActivity::class.java
                        )
                    )
                }
                toast("高分筛选请开通会员")
                return@OnClickListener
            }
            // isSelected was read before the VIP check, so both the icon and needPy take its
            // negation, e.g. selected true becomes false.
            binding.iv90.isSelected = isSelected.not()
            requestBean.needPy = isSelected.not()
            SpUtils.put(
                "KEY_NAME_LIST_TIME",
                1
            )
        })

        /**
         * 监听器
         */
        binding.rgNameWorld.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                SpUtils.put(
                    "KEY_NAME_LIST_TIME",
                    1
                )
                // A one-character name hides both fixed-character rows with INVISIBLE, which keeps
                // their space in the layout; any other choice shows them.
                when (checkedId) {
                    R.id.rbOne -> {
                        binding.llzd.visibility = View.INVISIBLE
                        binding.llzd2.visibility = View.INVISIBLE
                    }

                    else -> {
                        binding.llzd.show()
                        binding.llzd2.show()
                    }
                }
                // Mapping: rbNameWorldBX gives wordSize 0, rbOne gives 1, and any other checked id
                // gives 2.
                if (checkedId == R.id.rbNameWorldBX) {
                    requestBean.wordSize = 0
                } else if (checkedId == R.id.rbOne) {
                    requestBean.wordSize = 1
                } else {
                    requestBean.wordSize = 2
                }
            }

        })

        /**
         * 监听器
         */
        binding.rgGender.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbgender) {
                // rbgender maps to 0, rbMan to 1, and any other id to 2.
                requestBean.gender = 0
            } else if (checkedId == R.id.rbMan) {
                requestBean.gender = 1
            } else {
                requestBean.gender = 2
            }
            SpUtils.put(
                "KEY_NAME_LIST_TIME",
                1
            )
        }

        /**
         * 监听器
         */
        binding.edXing.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 空实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke stores the trimmed surname and saves the whole bean, so the cache
                // follows the field without waiting for the submit button.
                requestBean.surname = s?.toString()?.trim()
                saveRequest()
                SpUtils.put(
                    "KEY_NAME_LIST_TIME",
                    1
                )
            }

            override fun afterTextChanged(s: Editable?) {
                // 空实现
            }
        })

        binding.llBeName.setOnClickListener(View.OnClickListener { v: View? ->
            StatisticsTracker.track(StatisticsEnum.NAMING_EXQUISITE_NAME)
            // The field is read again at submit time, so a blank surname stops here with a toast
            // and nothing is saved or launched.
            val xing = binding.edXing.text?.toString()?.trim()
            if (xing.isNullOrEmpty()) {
                toast("请输入姓氏")
                return@OnClickListener
            }
            val word = binding.edZd.text?.toString()?.trim()
            // A non-blank fixed character takes its position from wordIndex; a blank one clears
            // the filter with index -1.
            if (!TextUtils.isEmpty(word)) {
                // wordIndex is 1 or 2 after a pick ("第一" gives 1, "第二" gives 2) and stays 0 if the
                // position picker was never used, which gives filerIndex 0.
                when (wordIndex) {
                    1 -> {
                        requestBean.filerIndex = 1
                    }

                    2 -> {
                        requestBean.filerIndex = 2
                    }

                    else -> {
                        requestBean.filerIndex = 0
                    }
                }
                requestBean.filerWord = word
            } else {
                requestBean.filerIndex = -1
                requestBean.filerWord = ""
            }
            requestBean.surname = xing
            // Saved before launching, so the cache holds the exact request the list screen
            // receives.
            saveRequest()
            val intent = Intent(context, NameListActivity::class.java)
            // The list screen gets the bean under the key "Name_Request_Bean".
            intent.putExtra("Name_Request_Bean", requestBean)
            startActivity(intent)
        })

        val visibility: Int = if (!VipAccessGate.hasVipAccess()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.flVip.visibility = visibility
        binding.llVip.setOnClickListener { view -> openVip(this, view) }

        binding.tvTime.setOnClickListener { view -> onTimeClick(this, view) }
        binding.tvWord.setOnClickListener { view -> onWordClick(this, view) }
        binding.tvCity.setOnClickListener { view -> onCityClick(this, view) }
    }

    /**
     * 页面布局完成后设置单选框图标并加载省市区
     */
    private fun onViewReady(fragment: BeNameFragment) {
        fragment.setRadioDrawables(fragment.binding.root)
        fragment.initJsonData()
    }

    /**
     * 递归把所有RadioButton的左侧图标换成勾选图标
     */
    private fun setRadioDrawables(view: View) {
        // Depth-first walk: RadioButtons get the icon and are not descended into; any other view
        // is recursed into, and a non-group view ends the branch.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childAt = view.getChildAt(i)
                if (childAt is RadioButton) {
                    val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check)
                    // setCompoundDrawables draws using the drawable's own bounds, so the 20dp
                    // square must be set first or the icon has no size.
                    drawable?.setBounds(0, 0, DensityUtils.dp2px(20), DensityUtils.dp2px(20))
                    childAt.setCompoundDrawables(drawable, null, null, null)
                } else {
                    setRadioDrawables(childAt)
                }
            }
        }
    }

    private fun openVip(fragment: BeNameFragment, view: View?) {
        StatisticsTracker.track(StatisticsEnum.NAMING_BUY_VIP_MEMBER_VIP)
        fragment.startActivity(Intent(fragment.context, VipActivity::class.java))
    }

    private fun saveRequest() {
        // Every save copies the visible time label into timeDes, which is how initView can restore
        // the label later.
        requestBean.timeDes = binding.tvTime.text.toString()
        NameRequestCache.saveNameRequestBean(requestBean)
    }

    private fun showTip() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "",
                "你的(指定,辈份)起名这个组合可能没有高分哟，因为五格取名是以笔画计算分数,(指定,辈份)取名确定了2个字的笔画在五格取名中，必须人格，地格，总格三才为吉才会有高分。人格，是姓与名的第一个字的笔画,如果为凶，就不会有高分的\n可以不用指定取名，直接用精品取名结合相似名选择名字。",
                "",
                "我知道了",
                null,
                null,
                true
            )
            .show()
    }

    /**
     * A new picker is built on each click and kept in optionsPicker so the custom buttons can
     * reach it.
     */
    private fun showWordPicker() {
        // 条件选择器
        optionsPicker = OptionsPickerBuilder(
            context
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            TAG.loge("initCustomOptionPicker: $options1")
            binding.tvWord.text = wordOptions[options1]
            // options1 is the zero-based row, so wordIndex becomes 1 or 2.
            wordIndex = 1 + options1
            // The tip dialog opens 500 ms after the choice.
            MainThreadHandler.get().postDelayed({
               showTip()
            }, 500)
        }.setLayoutRes(R.layout.pickerview_custom_options) { v: View ->
            // 自定义布局中的控件初始化及事件处理
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
            // returnData fires the selection callback above with the current wheel position;
            // dismiss then closes the picker.
            tvFinish.setOnClickListener { _: View? ->
                optionsPicker?.returnData()
                optionsPicker?.dismiss()
            }
            ivCancel.setOnClickListener {
                optionsPicker?.dismiss()
            } //取消

        }
            .isDialog(false)
            .setOutSideCancelable(false)
            .build<String>()

        optionsPicker?.setPicker(
            wordOptions
        )
        optionsPicker?.show()

    }

    /**
     * 加载省市区
     */
    private fun initJsonData() { //解析数据
        /**
         * 获取选项1的数据
         * */
        val jsonData = ResourceUtils.readAssets2String("province.json")
        // Parsing stops at the first failing element; entries parsed before it are kept, so a
        // malformed file gives a partial or empty province list.
        val jsonBean = parseJsonBeans(jsonData)
        // A recreated view loads again, so the lists start empty.
        provinces.clear()
        cities.clear()
        areas.clear()
        provinces.addAll(jsonBean)

        /**
         * 添加选项2的数据
         */
        val size = jsonBean.size
        // Builds the second and third levels per province, e.g. a province with 2 cities adds a
        // 2-name list to cities and a 2-entry list of area lists to areas, both at that province's
        // index.
        for (i in 0 until size) { //遍历省份
            val cityList: MutableList<Any> =
                ArrayList() //该省的城市列表（第二级）
            val areaList: MutableList<List<Any>> =
                ArrayList() //该省的所有地区列表（第三级）
            val cityCount = jsonBean[i].cityList.size
            for (c in 0 until cityCount) { //遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName) //添加城市
                val cityAreaList: MutableList<Any> =
                    ArrayList()
                cityAreaList.addAll(
                    jsonBean[i].cityList[c].area
                ) //该城市的所有地区列表

                /**
                 * 添加该城市所有地区数据
                 */
                areaList.add(cityAreaList) //添加该省所有地区数据
            }
            cities.add(cityList)
            areas.add(areaList)
        }
    }

    /**
     * 解析json数据
     *
     * @param result 数据
     */
    private fun parseJsonBeans(result: String): List<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            val size = data.length()
            for (i in 0 until size) {
                // Each array element is re-serialized and mapped by Gson into one JsonBean.
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * 显示时间选择
     */
    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        try {
            // birthday holds epoch milliseconds as a string (set below); a value of 0 leaves the
            // picker on the current time, and a value that does not parse as a number is caught
            // with the same result.
            if (requestBean.birthday.toLong() != 0L) {
                calendar.time = Date(requestBean.birthday.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        timePicker =
            TimePickerBuilder(
                context
            ) { date: Date?, v: View? ->
                TAG.loge("showTimePicker: ${getTime(date!!)}")
                // In lunar mode the label is written by the custom finish button instead, in lunar
                // wording.
                if (!lunar) binding.tvTime.text = getTime(date)
                // The picked time is stored as epoch milliseconds, the same form read back when
                // the picker reopens.
                requestBean.birthday = date.time.toString()
                val lunarDate = Lunar.fromDate(date)
                val eightChar = lunarDate.eightChar
                // A copy of WuXingScorer.emptyMap is filled, so the shared map itself is never
                // changed.
                val map = WuXingScorer.emptyMap.toMutableMap()
                // The year, month, day and hour pillars are counted into the same map, so the
                // totals add up across all four.
                countWuXing(map, eightChar.yearWuXing)
                countWuXing(map, eightChar.monthWuXing)
                countWuXing(map, eightChar.dayWuXing)
                countWuXing(map, eightChar.timeWuXing)
                requestBean.wxMap = map
                // The bean is saved a second time here; the finish button's earlier save ran
                // before returnData, so only this one holds the new birthday and map.
                saveRequest()

            }
                .setDate(calendar)
                .setLayoutRes(
                    R.layout.pickerview_custom_lunar
                ) { v: View ->
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                    val year = v.findViewById<WheelView>(R.id.year)
                    val month = v.findViewById<WheelView>(R.id.month)
                    val day = v.findViewById<WheelView>(R.id.day)
                    val hour = v.findViewById<WheelView>(R.id.hour)
                    // Order matters: the lunar label is set and saved, then returnData runs the
                    // date callback, which fills birthday and wxMap.
                    tvFinish.setOnClickListener {

                        val yearStr = year.adapter.getItem(year.currentItem)
                        val monthStr = month.adapter.getItem(month.currentItem)
                        val dayStr = day.adapter.getItem(day.currentItem)
                        val hourStr = hour.adapter.getItem(hour.currentItem)
                        TAG.loge("customLayout: $yearStr")
                        if (lunar) binding.tvTime.text = "$yearStr - $monthStr - $dayStr - $hourStr"
                        saveRequest()
                        timePicker?.returnData()
                        timePicker?.dismiss()
                    }
                    ivCancel.setOnClickListener {
                        timePicker?.dismiss()
                    }

                    val cbLunar = v.findViewById<CheckBox>(R.id.cb_lunar)
                    // Switching calendars also tells the picker to use lunar mode and records it
                    // in lunar, which decides who writes the time label.
                    cbLunar.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                        timePicker?.setLunarCalendar(isChecked)
                        lunar = isChecked
                        val timepickerview =
                            v.findViewById<View>(R.id.timepicker) as ViewGroup
                        var newWeight = 1f
                        if (isChecked) { //农历
                            newWeight = 1.0f
                            //年月日时均分平局
                            val yearView = timepickerview.getChildAt(0)
                            (yearView.layoutParams as LinearLayout.LayoutParams).weight =
                                newWeight
                            // Reassigning the changed layout params makes the view lay itself out
                            // again with the new weight.
                            yearView.layoutParams = yearView.layoutParams
                            // Every column after the year gets weight 1.0 so the wheels share the
                            // row width.
                            for (i in 1 until timepickerview.childCount) {
                                val childAt = timepickerview.getChildAt(i)
                                val layoutParams =
                                    childAt.layoutParams as LinearLayout.LayoutParams
                                layoutParams.weight = 1.0f
                                childAt.layoutParams = layoutParams
                            }
                        } else {
                            //年
                            val yearView = timepickerview.getChildAt(0)
                            (yearView.layoutParams as LinearLayout.LayoutParams).weight =
                                newWeight
                            yearView.layoutParams = yearView.layoutParams

                            //月日时均分平局
                            for (i in 1 until timepickerview.childCount) {
                                val childAt = timepickerview.getChildAt(i)
                                val layoutParams =
                                    childAt.layoutParams as LinearLayout.LayoutParams
                                layoutParams.weight = 1.0f
                                childAt.layoutParams = layoutParams
                            }
                        }
                    }
                }


                .setType(booleanArrayOf(true, true, true, true, false, false))
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build()
        timePicker?.show()
    }

    private fun countWuXing(map: MutableMap<String, Int>, wuXing: String) {
        // Each character of the pillar string is counted on its own; characters that are not
        // already keys in the map are skipped, so no new keys appear.
        for (i in 0 until wuXing.length) {
            val ch = wuXing[i]
            if (map.containsKey(ch.toString())) map[ch.toString()] = map[ch.toString()]!! + 1
        }

    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Output is year-month-day, then a colon and the 24-hour hour.
        val format = SimpleDateFormat("yyyy-MM-dd:HH")
        return format.format(date)
    }

    /**
     * 选择出生时间
     */
    private fun onTimeClick(fragment: BeNameFragment, view: View?) {
        // The keyboard is hidden before each picker opens.
        KeyboardUtils.hideSoftInput(fragment.activity)
        fragment.showTimePicker()
    }

    /**
     * 选择指定字的位置
     */
    private fun onWordClick(fragment: BeNameFragment, view: View?) {
        KeyboardUtils.hideSoftInput(fragment.activity)
        StatisticsTracker.track(StatisticsEnum.NAMING_SPECIFIC_NAME)
        fragment.showWordPicker()
    }

    private fun onCityClick(fragment: BeNameFragment, view: View?) {
        KeyboardUtils.hideSoftInput(fragment.activity)
        fragment.showCityPicker()
    }

    /**
     * The callback joins province text, city and area with no separator; each part is guarded so
     * an empty list at that level adds an empty string instead of an index error.
     */
    private fun showCityPicker() {
        //返回的分别是三个级别的选中位置
        val ptvCity =
            OptionsPickerBuilder(
                context
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                val tx = (if (provinces.size > 0) (provinces[options1] as? JsonBean)?.pickerViewText else "") +
                        (if (cities.size > 0 && cities[options1].isNotEmpty()) cities[options1][options2] else "") +
                        if (cities.size > 0 && areas[options1].isNotEmpty() && areas[options1][options2].isNotEmpty()) areas[options1][options2][options3] else ""
                TAG.loge("showPickerView: $tx")
                binding.tvCity.text = tx
                // The joined text is both shown and saved as the request's city.
                requestBean.city = tx
                saveRequest()
            }
                .setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build<Any>()
        // The three lists come from initJsonData; before that load runs they are empty.
        ptvCity.setPicker(
            provinces, cities, areas
        )
        ptvCity.show()
    }

}
