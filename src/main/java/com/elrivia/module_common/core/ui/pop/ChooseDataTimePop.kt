/*
 * Bottom popup for picking a date range as yyyy/MM/dd strings. A wheel picker is embedded in
 * frameLayout and shown at once; the two date tabs decide which end the wheel edits, and each
 * wheel change is written straight into startDate or endDate. Confirming checks the range and, if
 * it passes, hands both strings to the DateRangeListener and dismisses; closing dismisses with no
 * callback.
 */
package com.elrivia.module_common.core.ui.pop

import android.content.Context
import android.view.View
import com.elrivia.module_common.R
import com.elrivia.module_common.databinding.PopChooseTimeBinding
import com.elrivia.module_common.utils.DateUtils
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *@description:选择时间
 */
class ChooseDataTimePop(val mContext: Context, var startDate: String, var endDate: String) : BottomPopupView(mContext) {
    private lateinit var mViewBinding: PopChooseTimeBinding
    private var timeListener: DateRangeListener? = null
    /**
     * Starts on the start tab; read by the wheel listener to route each change and by
     * updateTabStyles.
     */
    private var selectingStart = true // true 选择开始时间，false 选择结束时间

    private fun parseCalendar(dateText: String): Calendar {
        // 将日期字符串解析为日历
        val calendar = Calendar.getInstance()
        // Text not matching yyyy/MM/dd at its start makes parse throw ParseException, so both
        // constructor strings must use this pattern.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).parse(dateText)
        calendar.time = date
        return calendar
    }

    override fun getImplLayoutId(): Int = R.layout.pop_choose_time

    override fun onCreate() {
        super.onCreate()
        mViewBinding = PopChooseTimeBinding.bind(popupImplView)
        // 初始化数据
        mViewBinding.tvStartDate.text = startDate
        mViewBinding.tvEndDate.text = endDate

        val startDateCalendar = Calendar.getInstance()
        // Left at the current moment, so the picker cannot go past now.
        val endDateCalendar = Calendar.getInstance()

        // Lower bound of the wheel: month index 0 is January, and the time of day stays the
        // current one.
        startDateCalendar.set(2022, 0, 1)

        val calendar = parseCalendar(startDate)
        // 构建日期选择器
        val pvTime = TimePickerBuilder(mContext) { _: Date?, _: View? ->
        }.setLayoutRes(
            R.layout.layout_custom_time_picker
        ) {
        }.setTimeSelectChangeListener {

            // Fires while scrolling, so the active tab and its property change before
            // confirmation; closing afterwards leaves the scrolled values in startDate and
            // endDate.
            val formattedDate = DateUtils.formatDate(it.time, "yyyy/MM/dd")
            if (selectingStart) {
                mViewBinding.tvStartDate.text = formattedDate
                startDate = formattedDate
            }else{
                mViewBinding.tvEndDate.text = formattedDate
                endDate = formattedDate

            }
        }.setDate(calendar).setRangDate(startDateCalendar, endDateCalendar)
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 显示年月日 精确到日期
            .setDividerColor(-0x1a1a1b).setContentTextSize(16).setTextColorCenter(-0xddddde).setTextColorOut(-0x99999a)
            .setLineSpacingMultiplier(2.8f).setOutSideColor(0xffffff).setItemVisibleCount(6).setOutSideCancelable(false).isDialog(false)
            .setDecorView(mViewBinding.frameLayout).build()
        pvTime.show()

        // 设置时间点击监听
        mViewBinding.tvStartDate.setOnClickListener { v: View? ->
            selectingStart = true
            updateTabStyles()
            val calendar = parseCalendar(startDate)
            // Moves the wheel to this tab's stored date so scrolling continues from it instead of
            // from the other end's value.
            pvTime.setDate(calendar)
        }

        mViewBinding.tvEndDate.setOnClickListener { v: View? ->
            selectingStart = false
            updateTabStyles()
            val calendar = parseCalendar(endDate)
            pvTime.setDate(calendar)
        }

        mViewBinding.ivClose.setOnClickListener { v: View? -> dismiss() }

        mViewBinding.tvSure.setOnClickListener { v: View? ->

            val earliestStartDate = DateUtils.addMonths(endDate, -3)
            // The three-month limit is measured back from endDate; all three strings are parsed
            // with the same pattern.
            val isStartTooEarly = DateUtils.isAfter(DateUtils.parse(earliestStartDate, "yyyy/MM/dd"), DateUtils.parse(startDate, "yyyy/MM/dd"))
            val isStartAfterEnd = DateUtils.isAfter(DateUtils.parse(startDate, "yyyy/MM/dd"), DateUtils.parse(endDate, "yyyy/MM/dd"))

            // Order matters: a start after the end is reported before the length limit, and either
            // failure leaves the popup open with the picked values kept.
            when {
                isStartAfterEnd -> Toaster.show("开始时间不能晚于结束时间")
                isStartTooEarly -> Toaster.show("时间范围最长为3个月")
                else -> {
                    // With no listener set via setChooseTime the popup still dismisses, just
                    // without delivering the range.
                    timeListener?.onDateRangeChosen(startDate, endDate)
                    dismiss()
                }
            }
        }
    }

    // 更新开始与结束Tab高亮样式
    private fun updateTabStyles() {
        // Only called from the tab clicks, so until the first tap the tabs keep the styling from
        // the layout; the active tab gets the tinted background, theme-colored stroke and text.
        mViewBinding.tvStartDate.delegate.setBackgroundColor(if (selectingStart) getResColor(R.color.color_1400C0A7) else getResColor(R.color.color_F4F5F7))
        mViewBinding.tvStartDate.delegate.setStrokeColor(if (selectingStart) getThemeColor() else getResColor(R.color.color_F4F5F7))
        mViewBinding.tvStartDate.setTextColor(if (selectingStart) getThemeColor() else getResColor(R.color.color_999999))

        mViewBinding.tvEndDate.delegate.setBackgroundColor(if (!selectingStart) getResColor(R.color.color_1400C0A7) else getResColor(R.color.color_F4F5F7))
        mViewBinding.tvEndDate.delegate.setStrokeColor(if (!selectingStart) getThemeColor() else getResColor(R.color.color_F4F5F7))
        mViewBinding.tvEndDate.setTextColor(if (!selectingStart) getThemeColor() else getResColor(R.color.color_999999))
    }

    // 设置时间监听
    fun setChooseTime(listener: DateRangeListener?) {
        this.timeListener = listener
    }

    // 定义监听接口
    fun interface DateRangeListener {
        fun onDateRangeChosen(startDate: String, endDate: String)
    }
}
