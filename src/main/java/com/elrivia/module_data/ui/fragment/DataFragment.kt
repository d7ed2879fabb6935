/*
 * Builds a dashboard of statistics cards from one count response and opens a detail screen when a
 * card header is tapped. loadInitialData, pull-to-refresh, onRetry and onResume each call
 * DataViewModel.fetchCount. The result arrives through countLiveData, whose observer clears the
 * progress and refresh indicators, stores site_type and rebuilds the whole card list. Failures end
 * the refresh animation and show the message as a toast. The stored site type is passed in the
 * detail route along with the card's cid and title.
 */
package com.elrivia.module_data.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.module_common.bean.DataCountBean
import com.elrivia.module_common.bean.DataItemBean
import com.elrivia.module_common.core.base.BaseFragment
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_data.R
import com.elrivia.module_data.databinding.FragmentDataBinding
import com.elrivia.module_data.ui.adapter.MainDataAdapter
import com.elrivia.module_data.viewmodel.DataViewModel
import com.gyf.immersionbar.ImmersionBar
import analytics.Analytics

class DataFragment : BaseFragment<DataViewModel, FragmentDataBinding>() {
    /**
     * Created in initView; every use goes through ?., so a response that arrives before initView
     * fills no list.
     */
    private var adapter: MainDataAdapter? = null
    /**
     * Copied from site_type on each count response and appended to the detail route; it stays 0
     * until the first response arrives.
     */
    private var siteType = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.toolbar).navigationBarColor(com.elrivia.module_common.R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun observeViewModel() {
        viewModel.countLiveData.observe(this) { bean: DataCountBean ->
            hideProgress()
            // Ends the pull-to-refresh animation whether this response came from a refresh or from
            // another fetchCount call.
            binding.refreshLayout.finishRefresh()
            siteType = bean.site_type
            val dataManagerList = mutableListOf<DataItemBean>()
            val todayDataList = mutableListOf<DataItemBean.Report>()
            todayDataList.add(DataItemBean.Report("访客量", bean.today_uv, bean.uv_desc))
            todayDataList.add(DataItemBean.Report("新用户", bean.today_register, bean.register_desc))
            // Only site_type 2 adds a third report to the first card; any other value leaves it
            // with two reports.
            if (bean.site_type == 2) {
                todayDataList.add(DataItemBean.Report("新增咨询", bean.today_consulting, bean.consulting_desc))
            }
            // The cids "1", "4" and "3" are the values that the click handler here and
            // DataViewModel's builders switch on. Card order is cid 1, then 4, then 3 when
            // present; for example, site_type 1 gives three cards and site_type 2 gives two.
            dataManagerList.add(DataItemBean("1", "推广统计", "（今日）", list = todayDataList, dataType = 0))
            dataManagerList.add(
                DataItemBean(
                    cid = "4",
                    title = "分享统计",
                    subTitle = "（今日）",
                    key1 = "观看人数",
                    value1 = bean.today_look,
                    key2 = "咨询人数",
                    value2 = bean.today_consulting_uv,
                    key3 = "转化率",
                    progress = bean.zhuanhua_l,
                    dataType = 1,
                    doubt1 = bean.gkrs_desc,
                    doubt2 = bean.zxrs_desc,
                    doubt3 = bean.zhuanhua_l_desc,
                ),
            )
            // The yesterday earnings card exists only for site_type 1.
            if (bean.site_type == 1) {
                dataManagerList.add(
                    DataItemBean("3", "收益统计", "（昨日）", list = mutableListOf<DataItemBean.Report>().apply {
                        // Only this value goes through MoneyFormatter.formatMoney; the other cards
                        // show their fields exactly as received.
                        add(DataItemBean.Report("昨日邀请收益(￥)", MoneyFormatter.formatMoney(bean.yestoday_invite_profit), bean.invite_profit_desc, bean.yestoday_invite_incr, bean.yestoday_invite_prop))
                    }, dataType = 0),
                )
            }
            // Replaces the adapter's whole list on every response, so a refresh never appends
            // duplicate cards.
            adapter?.setList(dataManagerList)
        }
    }

    override fun loadInitialData() {
        showProgress()
        viewModel.fetchCount()
        // The listener is set after the first fetch, and each pull repeats the same request.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetchCount()
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        adapter = MainDataAdapter(childFragmentManager)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            // Click ids and the listener are set on the fragment's adapter before it is attached
            // below.
            this@DataFragment.adapter?.apply {
                addChildClickViewIds(R.id.llTop)
                setOnItemChildClickListener { _, view, position ->
                    val bean = this@DataFragment.adapter?.data?.get(position)
                    if (view.id == R.id.llTop) {
                        // The event key follows cid: "1" sends "tuiguang", "4" (share) sends
                        // "fenxiang", and any other cid, including "3" (earnings), sends "shouyi".
                        Analytics.onEvent(mActivity, "statistics-other", mapOf("defkey" to if (bean?.cid == "1") "tuiguang" else if (bean?.cid == "4") "fenxiang" else "shouyi"))
                        // cid, title and siteType are inserted into the query string as they are,
                        // with no encoding.
                        AppRouter.navigate(mActivity, "yiyun://yiyunapp/datadetail/show?cid=${bean?.cid}&title=${bean?.title}&siteType=$siteType")
                    }
                }
            }
            // Qualified with the fragment so that the RecyclerView's own adapter property receives
            // the fragment's adapter.
            adapter = this@DataFragment.adapter
        }
    }

    override fun onRequestError(code: Int, msg: String?) {
        super.onRequestError(code, msg)
        // Without this the refresh indicator would keep spinning after a failed pull.
        binding.refreshLayout.finishRefresh()
        showToast(msg)
    }

    override fun onRetry() {
        super.onRetry()
        viewModel.fetchCount()
    }

    override fun getLayoutId() = R.layout.fragment_data

    override fun onResume() {
        super.onResume()
        // Requests counts on every resume, in addition to the request made in loadInitialData.
        viewModel.fetchCount()
    }
}
