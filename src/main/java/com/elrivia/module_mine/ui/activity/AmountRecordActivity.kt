/*
 * Lists withdrawal records page by page through WithdrawViewModel.loadWlist and lets the user open
 * the detail of one record. Each request sends a page size of 20 and a "skip" offset. The LiveData
 * observer either replaces the list or appends to it, depending on the flag set by the last
 * loadRecords call. Pull-to-refresh, retry and every onResume reload the first page, and the
 * adapter's load-more callback fetches the next one.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.WalletBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.DensityUtils
import com.elrivia.module_common.utils.ktx.addDivider
import com.elrivia.module_mine.databinding.ActivityAmountRecordBinding
import com.elrivia.module_mine.ui.adapter.AmountRecordAdapter
import com.elrivia.module_mine.viewmodel.WithdrawViewModel

@Route(path = "/amountrecord/show")
class AmountRecordActivity : BaseActivity<WithdrawViewModel, ActivityAmountRecordBinding>() {
    /**
     * Offset for the next page, taken from the response and not counted locally: a reply with skip
     * 20 and psize 20 sets it to 40.
     */
    var skip = 0
    private var loadingMore = false
    private val recordAdapter = AmountRecordAdapter()

    private fun loadRecords(isMore: Boolean) {
        // The observer reads this flag to decide between append and replace, so it reflects the
        // most recent request only.
        loadingMore = isMore
        if (!isMore) skip = 0
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["psize"] = 20
        params["skip"] = skip
        viewModel.loadWlist(params)
    }

    override fun initViews() {
        viewModel.wlistData.observe(this) { result: WalletBean.Wlist ->
            binding.smartRefreshLayout.finishRefresh()
            showContentView()
            skip = result.skip + result.psize
            val records: List<WalletBean.Wlist.Record> = result.list
            if (loadingMore) {
                recordAdapter.addData(records)
                recordAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // The empty view is set only on a first-page load, so an empty later page leaves
                // the existing rows alone.
                if (records.isNullOrEmpty()) recordAdapter.setEmptyView(R.layout.loading_layout_empty)
                recordAdapter.setList(records)
            }
            // A page shorter than 20 is taken as the last one; for example 13 records stops
            // further load-more calls. An exactly full last page will trigger one more request
            // that returns fewer.
            if (records.size < 20) recordAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun handleIntent(savedInstanceState: Bundle?) {
        setPageTitle(getString(R.string.str_with_draw_record))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AmountRecordActivity.context)
            recordAdapter.loadMoreModule.setOnLoadMoreListener { loadRecords(true) }
            // The record's id becomes the query parameter of the withdrawal detail route.
            recordAdapter.setOnItemClickListener { _, _, position ->
                recordAdapter.data[position].apply {
                    AppRouter.navigate(this@AmountRecordActivity.context, "yiyun://yiyunapp/withdrawdetail/show?id=" + this.id)
                }
            }
            adapter = recordAdapter
            addDivider(0, 0, 0, DensityUtils.dp2px(this@AmountRecordActivity.context, 1f))
        }
        binding.smartRefreshLayout.setOnRefreshListener { loadRecords(false) }
    }

    override fun getLayoutId(): Int {
        return com.elrivia.module_mine.R.layout.activity_amount_record
    }

    /**
     * Both the refresh spinner and the load-more footer are stopped here, otherwise they would
     * keep showing progress after a failed request.
     */
    override fun handleRequestError(code: Int, errorStr: String?) {
        super.handleRequestError(code, errorStr)
        showFailView(errorStr)
        binding.smartRefreshLayout.finishRefresh()
        recordAdapter.loadMoreModule.loadMoreFail()
    }

    override fun initListeners() {
        // The retry view stays up until the first response arrives, when the observer switches to
        // content.
        showRetryView()
    }

    override fun onReload() {
        super.onReload()
        loadRecords(false)
    }

    /**
     * Reloading on every resume resets paging to the first page, so records change on the detail
     * screen show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        loadRecords(false)
    }
}
