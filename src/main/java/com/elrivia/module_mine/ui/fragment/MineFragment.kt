/*
 * Hosts the mine screen: a header with the site name from siteInfoResult and a menu list fed by
 * mineMenuItems. Site info is reloaded on every resume and on retry. Each result hides the
 * progress indicator and stores the phone number in UserStore. Tapping a row navigates to that
 * entry's route.
 */
package com.elrivia.module_mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseFragment
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_mine.databinding.FragmentMineBinding
import com.elrivia.module_mine.ui.adapter.MineAdapter
import com.elrivia.module_mine.viewmodel.SiteViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 页面描述：MineFragment
 **/
class MineFragment : BaseFragment<SiteViewModel, FragmentMineBinding>() {
    private val adapter = MineAdapter()

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.fragment_mine

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.viewTop)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Loading here rather than once at creation refreshes the site name and phone each time the
     * screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSiteInfo()
    }

    override fun observeViewModel() {
        viewModel.siteInfoResult.observe(this) { bean ->
            hideProgress()

            binding.tvSiteName.text = bean.site_name
            UserStore.instance.phone = bean.phone
        }

        viewModel.mineMenuItems.observe(this) { list ->
            adapter.setList(list)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // The item is read from adapter.data at click time, so the route matches the list as
        // replaced by later setList calls.
        adapter.setOnItemClickListener { _, _, position ->
            AppRouter.navigate(mActivity, adapter.data[position].route)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestError(code: Int, msg: String?) {
        super.onRequestError(code, msg)
        // Every failed request shows msg after the base handling.
        showToast(msg)
    }

    override fun onRetry() {
        super.onRetry()
        viewModel.loadSiteInfo()
    }
}
