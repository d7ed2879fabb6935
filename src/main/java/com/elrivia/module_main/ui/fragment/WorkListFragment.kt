/*
 * Shows one paged list of works in a RecyclerView, requesting 20 at a time through
 * MainViewModel.loadWorkList and drawing each response that arrives on the view model's workList
 * observable. Type and state come from the arguments set by newInstance. Type picks the adapter
 * layout and the request endpoint, and state is handed to navigate so taps can be held back behind
 * certification dialogs. loadWorkList records whether the request is a load-more and which skip it
 * sends. handleWorkList then reads that flag to choose between appending and replacing, and takes
 * the next skip from the response.
 */
package com.elrivia.module_main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elrivia.module_common.bean.WorkBean
import com.elrivia.module_common.core.base.BaseFragment
import com.elrivia.module_common.utils.log.LogUtils
import com.elrivia.module_main.R
import com.elrivia.module_main.databinding.FragmentWorkListBinding
import com.elrivia.module_main.ui.adapter.MainWorkAdapter
import com.elrivia.module_main.viewmodel.MainViewModel
import analytics.Analytics

class WorkListFragment : BaseFragment<MainViewModel, FragmentWorkListBinding>() {

    /**
     * Defaults used only when the fragment has no arguments bundle.
     */
    private var workType = 1
    private var workState = 0

    /**
     * Offset sent as skip. A fresh load resets it to 0, and each response sets it for the next
     * load-more.
     */
    private var skip = 0
    /**
     * Set by each request and read when the response arrives, to decide between append and
     * replace.
     */
    private var loadingMore = false

    private var adapter: MainWorkAdapter? = null

    companion object {
        fun newInstance(type: Int, state: Int): WorkListFragment {
            val fragment = WorkListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_work_list

    override fun observeViewModel() {
        viewModel.workList.observe(this) { data ->
            handleWorkList(data)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the elvis default applies only when
        // arguments is null.
        workType = arguments?.getInt("type") ?: 1
        workState = arguments?.getInt("state") ?: 0

        adapter = MainWorkAdapter(workType)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = this@WorkListFragment.adapter?.apply {
                // Only these two child views report child clicks, and onItemChildClick handles
                // exactly these ids.
                addChildClickViewIds(R.id.tvShare, R.id.tvClientDetail)
                setOnItemClickListener { adapter, view, position ->
                    onItemClick(
                        adapter,
                        view,
                        position
                    )
                }
                setOnItemChildClickListener { adapter, view, position ->
                    onItemChildClick(this, adapter, view, position)
                }

                loadMoreModule.setOnLoadMoreListener { onLoadMore() }
            }
        }
    }

    override fun loadInitialData() {
        loadWorkList()
    }

    /**
     * Each time the fragment is shown again, the list reloads from the first page.
     */
    override fun onShow() {
        super.onShow()
        loadWorkList()
    }

    private fun loadWorkList(loadMore: Boolean = false) {
        loadingMore = loadMore
        // A load-more reuses the skip stored from the previous response instead of counting items
        // in the adapter.
        skip = if (loadMore) skip else 0
        val map = mutableMapOf<String, Any>()
        map["psize"] = 20
        map["skip"] = skip
        viewModel.loadWorkList(workType, map)
    }

    private fun handleWorkList(data: WorkBean) {
        hideProgress()
        val list = data.list
        // Example: a response with skip 20 and psize 20 makes the next load-more request skip 40.
        skip = data.skip + data.psize
        if (loadingMore) {
            adapter?.addData(list.orEmpty())
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            if (list.isNullOrEmpty()) {
                adapter?.setEmptyView(com.elrivia.module_common.R.layout.loading_layout_empty_gray)
            }
            adapter?.setList(list)
        }
        // A page shorter than the requested 20 ends paging, so 13 items stops load-more. A full
        // page of 20 leaves it on, so an exact multiple costs one extra empty request.
        if (list.isNullOrEmpty() || list.size < 20) {
            adapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun onRequestError(code: Int, msg: String?) {
        super.onRequestError(code, msg)
        showToast(msg)
        // Puts the load-more footer into its failed state so paging does not stay stuck in
        // loading.
        adapter?.loadMoreModule?.loadMoreFail()
    }

    // 客户明细、分享
    private fun onItemChildClick(
        workAdapter: MainWorkAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = adapter?.data?.get(position)
        when (view.id) {
            R.id.tvClientDetail -> {
                viewModel.navigate(
                    mActivity,
                    "yiyun://yiyunapp/clientlist/show?title=客户明细&id=" + bean?.id + "&type=0",
                    workState
                )
            }
            R.id.tvShare -> {
                LogUtils.d("分享小程序视频页")
                // The event value depends on the adapter's type, which is the workType it was
                // built with.
                Analytics.onEvent(
                    mActivity,
                    "defkey",
                    if (workAdapter.type == 1) "fenxiang2" else "fenxiang1"
                )
                // Share sends share_type 2 and an item tap sends 1. Both go through navigate, so
                // the same state gating applies.
                viewModel.navigate(
                    mActivity,
                    "yiyun://call/share_mini?topic_type=2&topic_id=" + bean?.id + "&share_type=2",
                    workState
                )
            }
        }
    }

    private fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        LogUtils.d("打开小程序视频页")
        val bean = adapter?.data?.get(position)
        Analytics.onEvent(mActivity, "defkey", "yulanshipin")
        viewModel.navigate(
            mActivity,
            "yiyun://call/share_mini?topic_type=2&topic_id=" + bean?.id + "&share_type=1",
            workState
        )
    }

    private fun onLoadMore() {
        loadWorkList(true)
    }

}
