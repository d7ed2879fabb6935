/*
 * Shows statistics for one cid, either as a detail view filtered by a period tab or, after a
 * toggle, as a monthly list. handleIntent sets up the tab row, grid, detail list and month list.
 * initListeners starts the first load and installs the refresh, date-picker and mode-toggle
 * handlers. Every load goes through loadData, which picks the month or detail request from
 * isMonthMode. The view model's LiveData observers then fill the adapters and end the refresh. Tab
 * clicks, picked dates and the toggle change shared fields and then reload.
 */
package com.elrivia.module_data.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.DataTabBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.ui.pop.ChooseDataTimePop
import com.elrivia.module_common.utils.DateUtils
import com.elrivia.module_common.utils.DensityUtils
import com.elrivia.module_common.utils.ktx.addDivider
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_data.databinding.ActivityDataDetailBinding
import com.elrivia.module_data.ui.adapter.DataDetailAdapter
import com.elrivia.module_data.ui.adapter.DataGridAdapter
import com.elrivia.module_data.ui.adapter.DataMonthAdapter
import com.elrivia.module_data.ui.adapter.DataTabAdapter
import com.elrivia.module_data.viewmodel.DataViewModel
import com.lxj.xpopup.XPopup
import analytics.Analytics

@Route(path = "/datadetail/show")
class DataDetailActivity : BaseActivity<DataViewModel, ActivityDataDetailBinding>() {

    /**
     * Chooses both the request loadData sends and which list is visible. Only the right-hand title
     * text flips it, and that text is made visible only when cid is "3".
     */
    private var isMonthMode = false

    @Autowired
    @JvmField
    var cid = ""

    @Autowired
    @JvmField
    var title = ""

    @Autowired
    @JvmField
    var siteType = ""

    /**
     * Sent as get_type and replaced by the tabID of each clicked tab. The value "5" is the one
     * that enables a custom date range.
     */
    private var getType = "1"
    /**
     * startDate and endDate stay empty except for the custom tab or a range picked in the popup.
     */
    private var startDate = ""
    private var endDate = ""

    private val tabAdapter = DataTabAdapter()
    private val detailAdapter = DataDetailAdapter()
    private val monthAdapter = DataMonthAdapter()

    private val tabs = listOf(
        DataTabBean("本周", "1", "benzhou", true),
        DataTabBean("上周", "2", "shangzhou"),
        DataTabBean("本月", "3", "benyue"),
        DataTabBean("上月", "4", "shangyue"),
        DataTabBean("自定义", "5", "zidingyi"),
    )

    /**
     * Built in handleIntent because it needs the fragment manager, so the detail observer reaches
     * it through a safe call.
     */
    private var gridAdapter: DataGridAdapter? = null

    /**
     * Month mode calls fetchMonth with no parameters. Otherwise the current tab and dates go into
     * the detail request. For example, the custom tab sends get_type "5" with a start three months
     * before the end.
     */
    private fun loadData() {

        if (isMonthMode) {
            viewModel.fetchMonth()
        } else {
            val params = mutableMapOf<String, Any>(
                "cid" to cid,
                "get_type" to getType,
                "start_date" to startDate,
                "end_date" to endDate
            )
            viewModel.fetchDetail(params)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Each detail result ends the pull-to-refresh, shows the returned date range and rebuilds
        // both the report grid and the item list from the same bean.
        viewModel.detailLiveData.observe(this) { bean ->
            showContentView()
            binding.refreshLayout.finishRefresh()
            binding.dateText.text =
                "统计时间：${bean.start_date}-${bean.end_date}"
            binding.run {
                val list = viewModel.buildReports(supportFragmentManager,this, bean, cid, getType, siteType)
                gridAdapter?.setList(list)
                val listItem = viewModel.buildListItems(this, cid, bean, siteType)
                detailAdapter.setList(listItem)
            }
        }

        viewModel.monthLiveData.observe(this) { bean ->
            showContentView()
            binding.refreshLayout.finishRefresh()
            // An empty or null month result switches to a white background and the empty layout.
            // Any data restores the grey background.
            if (bean.isNullOrEmpty()) {
                binding.rootLayout.setBackgroundColor(getResColor(R.color.white))
                monthAdapter.setEmptyView(R.layout.loading_layout_empty)
            } else {
                binding.rootLayout.setBackgroundColor(getResColor(R.color.color_F4F5F7))
            }
            monthAdapter.setList(bean)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun handleIntent(bundle: Bundle?) {
        // Concatenating with "" keeps these fields non-null, but a missing extra becomes the text
        // "null".
        title = "" + intent.getStringExtra("title")
        cid = "" + intent.getStringExtra("cid")
        siteType = "" + intent.getStringExtra("siteType")
        setPageTitle(title)
        if (cid == "3") {
            activityBaseBinding.rightText.visibility = View.VISIBLE
            activityBaseBinding.rightText.setTextColor(getThemeColor())
            activityBaseBinding.rightText.text = "月度"
        }
        // Created here, before the binding block below assigns it to the grid.
        gridAdapter = DataGridAdapter(supportFragmentManager)
        binding.run {
            tabRecyclerView.layoutManager = GridLayoutManager(context, tabs.size)
            tabAdapter.setList(tabs)
            tabAdapter.setOnItemClickListener { _, _, position ->
                val list = tabAdapter.data
                // The analytics key follows cid: "1" gives tuiguang, "4" gives fenxiang, and
                // anything else gives shouyi.
                val key = if (cid == "1") "tuiguang" else if (cid == "4") "fenxiang" else "shouyi"
                val desc = list[position].value
                Analytics.onEvent(context, "statistics-other", mapOf(key to desc))
                list.forEachIndexed { idx, dataTabBean ->
                    if (idx == position) {
                        getType = dataTabBean.tabID
                        // For the custom tab, the range defaults to the last three months, ending
                        // today in yyyy/MM/dd form, and the change-time button appears. Other tabs
                        // clear both dates and hide that button.
                        if (getType == "5") {
                            endDate = DateUtils.formatDate(System.currentTimeMillis(), "yyyy/MM/dd")
                            startDate = DateUtils.addMonths(endDate, -3)
                            binding.changeTimeText.visibility = View.VISIBLE
                        } else {
                            endDate = ""
                            startDate = ""
                            binding.changeTimeText.visibility = View.GONE
                        }
                        dataTabBean.isChoose = true
                    } else {
                        dataTabBean.isChoose = false
                    }
                }
                // Every item's isChoose flag may change, including the one chosen before, so the
                // whole list is rebound.
                tabAdapter.notifyDataSetChanged()
                // Starting a refresh runs the listener set in initListeners, which calls loadData
                // with the new getType.
                binding.refreshLayout.autoRefresh()
            }
            tabRecyclerView.adapter = tabAdapter
            // The grid uses 2 columns when siteType "1" is paired with cid "1", or when cid is
            // "3", and 3 columns otherwise. For example, cid "4" with siteType "1" gives 3.
            dataGridRecyclerView.layoutManager =
                GridLayoutManager(
                    context,
                    if ((siteType == "1" && cid == "1") || (cid == "3")) 2 else 3
                )
            dataGridRecyclerView.adapter = gridAdapter
            dataGridRecyclerView.addDivider(
                bottom = DensityUtils.dp2px(context, 15f),
                color = getResColor(R.color.white)
            )
            dataDetailRecyclerView.layoutManager = LinearLayoutManager(context)
            dataDetailRecyclerView.setHasFixedSize(true)
            dataDetailRecyclerView.adapter = detailAdapter
            dataMonthRecyclerView.layoutManager = LinearLayoutManager(context)
            dataMonthRecyclerView.setHasFixedSize(true)
            dataMonthRecyclerView.adapter = monthAdapter
        }
    }

    /**
     * Stops the refresh indicator so a failed pull does not keep spinning, then shows the fail
     * view with the error text.
     */
    override fun handleRequestError(code: Int, errorText: String?) {
        super.handleRequestError(code, errorText)
        binding.refreshLayout.finishRefresh()
        showFailView(errorText)
    }

    override fun onReload() {
        super.onReload()
        // A retry from the fail view reloads whichever mode is current.
        loadData()
    }

    override fun getLayoutId(): Int {
        return com.elrivia.module_data.R.layout.activity_data_detail
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        // The first load happens here, with the retry view shown until an observer calls
        // showContentView.
        showRetryView()
        loadData()
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.changeTimeText.setOnClickListener {
            // The popup opens with the current dates. A chosen range updates the fields and the
            // date label immediately, then refreshes to fetch data for it.
            XPopup.Builder(context).asCustom(
                ChooseDataTimePop(
                    context,
                    startDate, endDate
                ).apply {
                    setChooseTime { startTime, endTime ->
                        this@DataDetailActivity.startDate = startTime
                        this@DataDetailActivity.endDate = endTime
                        binding.dateText.text = "统计时间：" + startTime + "-" + endTime
                        binding.refreshLayout.autoRefresh()
                    }
                }
            ).show()
        }
        activityBaseBinding.rightText.setOnClickListener {
            // getType and the dates survive the toggle, so returning to detail mode reloads the
            // last chosen tab.
            isMonthMode = !isMonthMode
            binding.rootLayout.setBackgroundColor(getResColor(R.color.color_F4F5F7))
            binding.run {
                dataMonthRecyclerView.visibility =
                    if (isMonthMode) View.VISIBLE else View.GONE
                dataDetailLayout.visibility = if (isMonthMode) View.GONE else View.VISIBLE
                tabRecyclerView.visibility = if (!isMonthMode) View.VISIBLE else View.GONE
            }

            // The label names the mode a tap switches to, so it reads "明细" while months are shown.
            activityBaseBinding.rightText.text =
                if (isMonthMode) "明细" else "月度"
            val key = if (cid == "1") "tuiguang" else if (cid == "4") "fenxiang" else "shouyi"
            Analytics.onEvent(
                context,
                "statistics-select cycle",
                mapOf(key to if (isMonthMode) "yuedu" else "mingxi")
            )
            // Shows the retry view while the data for the new mode loads.
            showRetryView()
            loadData()
        }
    }


}
