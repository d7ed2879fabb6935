package com.elrivia.module_main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elrivia.module_common.bean.DoctorBean
import com.elrivia.module_common.core.base.BaseFragment
import com.elrivia.module_common.utils.log.LogUtils
import com.elrivia.module_main.R
import com.elrivia.module_main.databinding.FragmentDoctorListBinding
import com.elrivia.module_main.ui.adapter.MainDoctorAdapter
import com.elrivia.module_main.viewmodel.MainViewModel
import analytics.Analytics

class DoctorListFragment : BaseFragment<MainViewModel, FragmentDoctorListBinding>() {

    /**
     * Read from the "state" argument in initView and passed to every navigate call.
     */
    private var state:Int = 0
    //当前位移数
    private var skip:Int = 0
    //adapter
    private val adapter: MainDoctorAdapter = MainDoctorAdapter()
    /**
     * Set by loadData before each request and read by onDoctorsLoaded to choose between appending
     * and replacing the list.
     */
    private var loadMore:Boolean = false


    companion object {
        /**
         * Stores state under the "state" key that initView reads back, defaulting to 0 if it is
         * absent.
         */
        fun newInstance(state: Int): DoctorListFragment {
            val fragment = DoctorListFragment()
            val bundle = Bundle()
            bundle.putInt("state",state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() :Int{
        return R.layout.fragment_doctor_list
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        state = arguments?.getInt("state") ?: 0


        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)

        // The child click listener only fires for views registered here.
        adapter.addChildClickViewIds(R.id.tvShare)

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }

        binding.recyclerView.adapter = adapter
    }

    private fun loadData(isLoadMore:Boolean =false)
    {
        loadMore = isLoadMore
        // A fresh load or refresh starts again from offset 0.
        if (!isLoadMore)
        {
            skip =0
        }

        val map = mutableMapOf<String, Any>()
        map["psize"] = 20
        map["skip"] = skip
        viewModel.loadDoctorList(map)
    }

    override fun loadInitialData() {
        super.loadInitialData()
        loadData()
    }


    override fun observeViewModel() {
        viewModel.doctorList.observe(this) { doctorBean ->
            onDoctorsLoaded(doctorBean)
        }
    }

    override fun onRequestError(code: Int, msg: String?) {
        super.onRequestError(code, msg)
        showToast(msg)

        // Runs for any request error, so the load-more footer can offer a retry.
        adapter.loadMoreModule.loadMoreFail()
    }

    private fun onLoadMore()
    {
        loadData(true)
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    {
        LogUtils.d("打开小程序医生主页")
        val data = this.adapter.data[position]
        Analytics.onEvent(mActivity,"defkey","yulanyisheng")

        viewModel.navigate(mActivity,"yiyun://call/share_mini?topic_type=1&topic_id=${data.doctor_id}&share_type=1",state)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    {
        if(view.id == R.id.tvShare)
        {
            LogUtils.d("分享小程序医生主页")
            val data = this.adapter.data[position]
            Analytics.onEvent(mActivity,"defkey","fenxiang3")

            viewModel.navigate(mActivity,"yiyun://call/share_mini?topic_type=1&topic_id=${data.doctor_id}&share_type=2",state)
        }
    }

    private fun onDoctorsLoaded(data: DoctorBean) {
        hideProgress()

        val list = data.list
        // The next offset comes from the response, e.g. skip 20 and psize 20 give 40.
        skip = data.skip + data.psize

        if (loadMore) {
            adapter.addData(list)
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            if (list == null || list.isEmpty()) {
                adapter.setEmptyView(com.elrivia.module_common.R.layout.loading_layout_empty_gray)
            }
            adapter.setList(list)

        }

        // A page shorter than the requested psize of 20 is the last one, e.g. 13 items stops
        // further loading.
        if (list == null || list.size < 20) //全部加载完成
        {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Goes through loadData with isLoadMore false, so skip resets and the list is replaced.
     */
    override fun refreshData() {
        loadData()
    }

}
