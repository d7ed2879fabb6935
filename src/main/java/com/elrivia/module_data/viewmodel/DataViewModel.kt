/*
 * Fetches three statistics endpoints and turns a detail response into summary reports and table
 * rows for a detail screen. Each fetch sends a GET through HttpClient, sets the parsed bean on its
 * own LiveData when it succeeds, and passes failures to onRequestError. buildReports and
 * buildListItems switch on the same cid values, "1", "3" and "4"; any other cid yields an empty
 * list. In both builders, siteType "2" adds the consulting entry for cid "1", so the summary and
 * the table show the same metrics. Both builders also change views in the supplied binding, so
 * callers must invoke them on the main thread while that binding is live.
 */
package com.elrivia.module_data.viewmodel

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.elrivia.module_common.bean.DataCountBean
import com.elrivia.module_common.bean.DataDetailBean
import com.elrivia.module_common.bean.DataItemBean
import com.elrivia.module_common.bean.DataListBean
import com.elrivia.module_common.bean.DataMonthBean
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_data.databinding.ActivityDataDetailBinding
import app.api.ApiUrls
import http.HttpClient
import callback.RequestCallback

class DataViewModel : BaseViewModel() {

    /**
     * 请求数据统计数据
     */
    var countLiveData = MutableLiveData<DataCountBean>()

    /**
     * 请求数据详情
     */
    var detailLiveData = MutableLiveData<DataDetailBean>()

    /**
     * 请求数据统计按月统计
     */
    var monthLiveData = MutableLiveData<DataMonthBean>()

    /**
     * 请求数据统计数据
     */
    fun fetchCount() {
        HttpClient.send(GetRequest(ApiUrls.dataCountIndex))
            .execute(object : RequestCallback<DataCountBean>() {
                override fun onSuccess(data: DataCountBean) {
                    // LiveData.setValue must run on the main thread, so this onSuccess has to be
                    // delivered there.
                    countLiveData.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    // The LiveData is not touched on failure, so observers keep the last
                    // successful value.
                    onRequestError(code, msg)
                }
            })
    }

    /**
     * 请求按月统计数据
     */
    fun fetchMonth() {
        HttpClient.send(GetRequest(ApiUrls.dataCountListByMonth))
            .execute(object : RequestCallback<DataMonthBean>() {
                override fun onSuccess(data: DataMonthBean) {
                    monthLiveData.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }
            })
    }

    /**
     * 请求数据详情列表
     */
    fun fetchDetail(map: MutableMap<String, Any>) {
        // Every entry of map is added as a request parameter; the caller chooses the keys.
        HttpClient.send(GetRequest(ApiUrls.dataCountList).addParams(map))
            .execute(object : RequestCallback<DataDetailBean>() {
                override fun onSuccess(data: DataDetailBean) {
                    detailLiveData.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    onRequestError(code, msg)
                }
            })
    }

    /**
     * 获取下列表数据
     */
    fun buildListItems(
        binding: ActivityDataDetailBinding,
        cid: String,
        detail: DataDetailBean,
        siteType: String,
    ): MutableList<DataListBean> {
        val lists = detail.lists
        val rows = mutableListOf<DataListBean>()
        // Hides the detail layout when lists is empty, but the header row below is still built and
        // returned.
        binding.detailLayout.visibility = if (lists.isEmpty()) View.GONE else View.VISIBLE
        // A cid outside "1", "3" and "4" returns an empty list, with no header row either.
        when (cid) {
            "1" -> {
                val titles = mutableListOf("访客量", "新用户")
                if (siteType == "2") titles.add("新增咨询")
                // The first row is the header: "日期" labels the date column and titles supply the
                // metric columns. Each data row must have as many values as the header has titles,
                // which is why both use the same siteType check. For example, siteType "2" gives
                // three columns and any other value gives two.
                rows.add(DataListBean("日期", titles))
                lists.forEach { item ->
                    val subTitles = mutableListOf<String>()
                    // Counts go through MoneyFormatter.formatNumber, while earnings in cid "3" go
                    // through formatMoney.
                    subTitles.add(MoneyFormatter.formatNumber(item.uv_num))
                    subTitles.add(MoneyFormatter.formatNumber(item.register_num))
                    if (siteType == "2") subTitles.add(MoneyFormatter.formatNumber(item.consulting_num))
                    rows.add(DataListBean(item.date, subTitles))
                }
            }
            "3" -> {
                rows.add(
                    DataListBean(
                        "日期",
                        mutableListOf("邀请收益")
                    )
                )
                lists.forEach { item ->
                    rows.add(
                        DataListBean(
                            item.date,
                            mutableListOf(MoneyFormatter.formatMoney(item.invite_profit))
                        )
                    )
                }
            }
            "4" -> {
                // The header has eight columns. The eight values added below must keep this order,
                // because each row is matched to the header by position.
                val subTitles = mutableListOf("播放次数", "完播次数", "完播率", "观看人数", "咨询人数", "转化率", "分享次数", "播放时长")
                rows.add(DataListBean("日期", subTitles))
                lists.forEach { item ->
                    val subValue = mutableListOf<String>()
                    subValue.add(MoneyFormatter.formatNumber(item.look_num))
                    subValue.add(MoneyFormatter.formatNumber(item.w_look_num))
                    // The rate fields w_lookl and zhuanhua_l are added as received, and look_time
                    // is only converted to a string, not formatted.
                    subValue.add(item.w_lookl)
                    subValue.add(MoneyFormatter.formatNumber(item.look_uv_num))
                    subValue.add(MoneyFormatter.formatNumber(item.consulting_uv))
                    subValue.add(item.zhuanhua_l)
                    subValue.add(MoneyFormatter.formatNumber(item.share_num))
                    subValue.add("${item.look_time}")
                    rows.add(DataListBean(item.date, subValue))
                }
            }
        }
        return rows
    }

    /**
     * 上面统计列表数据
     */
    fun buildReports(
        supportFragmentManager: FragmentManager,
        binding: ActivityDataDetailBinding,
        detail: DataDetailBean,
        cid: String,
        dataType: String,
        siteType: String,
    ): MutableList<DataItemBean.Report> {
        val reports = mutableListOf<DataItemBean.Report>()
        // The reports pair a label with a value, a description, an increase and a proportion, in
        // the order the Report constructor takes them, plus the formatPeriod text.
        when (cid) {
            "1" -> {
                reports.add(
                    DataItemBean.Report(
                        "访客量",
                        detail.total_uv,
                        detail.uv_desc,
                        detail.total_uv_incr,
                        detail.uv_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                reports.add(
                    DataItemBean.Report(
                        "新用户",
                        detail.total_register,
                        detail.register_desc,
                        detail.total_register_incr,
                        detail.register_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                // Uses the same siteType "2" check as buildListItems, so the consulting report
                // appears exactly when the consulting column does.
                if (siteType == "2") {
                    reports.add(
                        DataItemBean.Report(
                            "新增咨询",
                            detail.total_consulting,
                            detail.consulting_desc,
                            detail.total_consulting_incr,
                            detail.consulting_prop,
                            formatPeriod(dataType, detail),
                        ),
                    )
                }
            }
            "3" -> {
                // Only cid "3" hides bottomLayout and fills dataKeyText and dataValueText with the
                // refund amount. The other cids never touch these views.
                binding.bottomLayout.visibility = View.GONE
                binding.dataKeyText.text = "退款金额(￥)"
                binding.dataValueText.text = MoneyFormatter.formatMoney(detail.refund_amount)
                // The listener captures this detail object. A later call replaces it, so the
                // dialog always shows the refund_desc of the latest call.
                binding.dataKeyText.setOnClickListener { _ ->
                    CommonDialog.newInstance(
                        "退款金额(￥)",
                        detail.refund_desc,
                        "我知道了",
                        true,
                    ).show(supportFragmentManager, "DataDetailActivity")
                }
                // This is the single report for cid "3". Its value is money-formatted, unlike the
                // values in the other branches, which are passed as received.
                reports.add(
                    DataItemBean.Report(
                        "邀请收益(￥)",
                        MoneyFormatter.formatMoney(detail.invite_profit_amount),
                        detail.invite_profit_desc,
                        detail.invite_profit_incr,
                        detail.invite_profit_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
            }
            "4" -> {
                // Eight reports, one for each column of the cid "4" table in buildListItems and in
                // the same order.
                reports.add(
                    DataItemBean.Report(
                        "播放次数",
                        detail.look_num,
                        detail.look_desc,
                        detail.look_incr,
                        detail.look_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                reports.add(
                    DataItemBean.Report(
                        "完播次数",
                        detail.w_look_num,
                        detail.w_look_desc,
                        detail.w_look_incr,
                        detail.w_look_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                reports.add(
                    DataItemBean.Report(
                        "完播率",
                        detail.w_lookl,
                        detail.w_lookl_desc,
                        detail.w_lookl_incr,
                        detail.w_lookl_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                reports.add(
                    DataItemBean.Report(
                        "观看人数",
                        detail.look_uv_num,
                        detail.look_uv_desc,
                        detail.look_uv_incr,
                        detail.look_uv_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                reports.add(
                    DataItemBean.Report(
                        "咨询人数",
                        detail.consulting_uv_num,
                        detail.consulting_uv_desc,
                        detail.consulting_uv_incr,
                        detail.consulting_uv_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                reports.add(
                    DataItemBean.Report(
                        "转化率",
                        detail.zhuanhua_l,
                        detail.zhuanhua_l_desc,
                        detail.zhuanhua_l_incr,
                        detail.zhuanhua_l_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                reports.add(
                    DataItemBean.Report(
                        "分享次数",
                        detail.share_num,
                        detail.share_desc,
                        detail.share_incr,
                        detail.share_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
                // This is the only label here with a unit, "(秒)". The matching table header in
                // buildListItems uses "播放时长" without it.
                reports.add(
                    DataItemBean.Report(
                        "播放时长(秒)",
                        detail.look_time_num,
                        detail.look_time_desc,
                        detail.look_time_incr,
                        detail.look_time_prop,
                        formatPeriod(dataType, detail),
                    ),
                )
            }
        }
        return reports
    }

    /**
     * dataType "2" or "4" gives total_day followed by "日"; for example, a total_day of 7 gives
     * "7日". Any other dataType gives "--".
     */
    private fun formatPeriod(dataType: String, detail: DataDetailBean) = if (dataType == "2" || dataType == "4") "${detail.total_day}日" else "--"
}
