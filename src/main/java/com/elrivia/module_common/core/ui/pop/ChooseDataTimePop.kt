package com.elrivia.module_common.core.ui.pop

import android.content.Context
import android.view.View
import com.elrivia.module_common.R
import com.elrivia.module_common.databinding.PopChooseTimeBinding
import com.elrivia.module_common.utils.DateUtils
import com.elrivia.module_common.utils.ktx.colorRes
import com.elrivia.module_common.utils.ktx.themeColor
import com.hjq.toast.m_2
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
     * Starts on the start tab. Tapping either date field switches it.
     */
    private var selectingStart = true // true 选择开始时间，false 选择结束时间

    /**
     * Expects "yyyy/MM/dd". Any other form, such as dash-separated, makes parse throw
     * ParseException. The result is at midnight.
     */
    private fun parseCalendar(startDate: String): Calendar {
        // 将日期字符串解析为日历
        val calendar = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).parse(startDate)
        calendar.time = date
        return calendar
    }

    override fun getImplLayoutId(): Int = R.layout.pop_choose_time

    override fun H() {
        super.H()
        mViewBinding = PopChooseTimeBinding.bind(popupImplView)
        // 初始化数据
        mViewBinding.tvStartDate.text = startDate
        mViewBinding.tvEndDate.text = endDate

        val startDateCalendar = Calendar.getInstance()
        val endDateCalendar = Calendar.getInstance()

        // Month index 0 is January, since Calendar months are zero-based.
        startDateCalendar.set(2022, 0, 1)

        val calendar = parseCalendar(startDate)
        // 构建日期选择器
        val pvTime = o0.b_2(mContext) { _: Date?, _: View? ->
        }.s(
            R.layout.layout_custom_time_picker
        ) {
        }.E {

            // The pick is stored in the same "yyyy/MM/dd" form so that parseCalendar can read it
            // back on the next tab switch.
            val formattedDate = DateUtils.format(it, "yyyy/MM/dd")
            // The pick goes to whichever field the active tab names. startDate and endDate always
            // hold the latest values.
            if (selectingStart) {
                mViewBinding.tvStartDate.text = formattedDate
                startDate = formattedDate
            }else{
                mViewBinding.tvEndDate.text = formattedDate
                endDate = formattedDate

            }
        }.l(calendar).x(startDateCalendar, endDateCalendar)
            .J(booleanArrayOf(true, true, true, false, false, false)) // 显示年月日 精确到日期
            .n(-0x1a1a1b).k(16).B(-0xddddde).C(-0x99999a).t(2.8f).w(0xffffff).q(6).v(false).f(false)
            .m(mViewBinding.frameLayout).b()
        pvTime.x()

        // 设置时间点击监听
        mViewBinding.tvStartDate.setOnClickListener { v: View? ->
            selectingStart = true
            updateTabStyles()
            // Re-parses the stored start date on every tap, so startDate must stay in
            // "yyyy/MM/dd".
            val calendar = parseCalendar(startDate)
            pvTime.I(calendar)
        }

        mViewBinding.tvEndDate.setOnClickListener { v: View? ->
            selectingStart = false
            updateTabStyles()
            val calendar = parseCalendar(endDate)
            pvTime.I(calendar)
        }

        mViewBinding.ivClose.setOnClickListener { v: View? -> s() }

        mViewBinding.tvSure.setOnClickListener { v: View? ->

            val startDatePriorYear = DateUtils.addMonths(endDate, -3)
            val isStartDateBeforeTime = DateUtils.isAfter(DateUtils.parse(startDatePriorYear, "yyyy/MM/dd"), DateUtils.parse(startDate, "yyyy/MM/dd"))
            val isEndDateAfterStart = DateUtils.isAfter(DateUtils.parse(startDate, "yyyy/MM/dd"), DateUtils.parse(endDate, "yyyy/MM/dd"))

            // Order matters: a reversed range reports its own message before the length check is
            // reached.
            when {
                isEndDateAfterStart -> m_2.v("开始时间不能晚于结束时间")
                isStartDateBeforeTime -> m_2.v("时间范围最长为3个月")
                else -> {
                    // The listener is called only when both checks pass. If none is set, the range
                    // goes unreported.
                    timeListener?.onDateRangeChosen(startDate, endDate)
                    s()
                }
            }
        }
    }

    // 更新开始与结束Tab高亮样式
    private fun updateTabStyles() {
        // The active tab gets the highlight colors and the other gets the neutral ones. Both tabs
        // are restyled together so they never both look active.
        mViewBinding.tvStartDate.delegate.s(if (selectingStart) colorRes(R.color.color_1400C0A7) else colorRes(R.color.color_F4F5F7))
        mViewBinding.tvStartDate.delegate.E(if (selectingStart) themeColor() else colorRes(R.color.color_F4F5F7))
        mViewBinding.tvStartDate.setTextColor(if (selectingStart) themeColor() else colorRes(R.color.color_999999))

        mViewBinding.tvEndDate.delegate.s(if (!selectingStart) colorRes(R.color.color_1400C0A7) else colorRes(R.color.color_F4F5F7))
        mViewBinding.tvEndDate.delegate.E(if (!selectingStart) themeColor() else colorRes(R.color.color_F4F5F7))
        mViewBinding.tvEndDate.setTextColor(if (!selectingStart) themeColor() else colorRes(R.color.color_999999))
    }

    // 设置时间监听
    fun setChooseTime(listener: DateRangeListener?) {
        this.timeListener = listener
    }

    // 定义监听接口
    interface DateRangeListener {
        fun onDateRangeChosen(startDate: String, endDate: String)
    }
}
