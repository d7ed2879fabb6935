/*
 * Sub-account list screen. It reloads from SubAccountViewModel on every onResume, on
 * pull-to-refresh and on retry. The LiveData observer set in initViews ends the refresh, shows the
 * content view and replaces the adapter list. The toolbar's right text is styled as a "新建" button
 * that routes to the create screen, and tapping a row passes that item to
 * CreateSubAccountActivity.start. Request errors stop the refresh and show the fail view with the
 * server message.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.utils.DensityUtils
import com.elrivia.module_common.utils.ktx.addDivider
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_mine.databinding.ActivitySubAccountBinding
import com.elrivia.module_mine.ui.adapter.SubAccountAdapter
import com.elrivia.module_mine.viewmodel.SubAccountViewModel

/**
 * 子账户
 */
@Route(path = "/subaccount/show")
class SubAccountActivity : BaseActivity<SubAccountViewModel, ActivitySubAccountBinding>() {

    /**
     * A single adapter lives as long as the activity, and each emission replaces its data through
     * setList.
     */
    private val subAccountAdapter = SubAccountAdapter()
    override fun initViews() {
        // Every emission, including an empty one, stops the pull-to-refresh spinner and leaves the
        // retry or fail state.
        viewModel.subAccountList.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            showContentView()
            // Both a null and an empty list set the empty layout before setList runs.
            if (it.isNullOrEmpty()) {
                subAccountAdapter.setEmptyView(R.layout.loading_layout_empty)
            }
            subAccountAdapter.setList(it)
        }
    }


    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(getString(R.string.str_sub_account))
        // The shared base toolbar's right text is turned into a filled, rounded button tinted with
        // the theme color.
        activityBaseBinding.rightText.visibility = View.VISIBLE
        activityBaseBinding.rightText.text = "新建"
        activityBaseBinding.rightText.setTextColor(getResColor(R.color.white))
        activityBaseBinding.rightText.getDelegate().setBackgroundColor(getThemeColor())
        activityBaseBinding.rightText.getDelegate().setCornerRadius(6)
        activityBaseBinding.rightText.setPadding(DensityUtils.dp2px(context, 10f), DensityUtils.dp2px(context, 4f), DensityUtils.dp2px(context, 10f), DensityUtils.dp2px(context, 4f))
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        // position indexes adapter.data, which is the list last passed to setList.
        subAccountAdapter.setOnItemClickListener { _, _, position ->
            val subAccountListBeanItem = subAccountAdapter.data[position]
            CreateSubAccountActivity.start(context, subAccountListBeanItem)
        }
        recyclerView.adapter = subAccountAdapter
        recyclerView.addDivider(top = DensityUtils.dp2px(context, 12f), color = getResColor(R.color.color_F4F5F7))
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadSubAccounts()
        }
    }

    override fun handleRequestError(code: Int, message: String?) {
        super.handleRequestError(code, message)
        // Without this call a failed refresh would leave the spinner running, because the observer
        // never fires on error.
        binding.smartRefreshLayout.finishRefresh()
        showFailView(message)
    }

    override fun onReload() {
        super.onReload()
        viewModel.loadSubAccounts()
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume makes changes made in the create or edit screens show up on
        // return.
        viewModel.loadSubAccounts()
    }

    override fun getLayoutId() = com.elrivia.module_mine.R.layout.activity_sub_account

    override fun initListeners() {
        // The retry view stays on screen until the first emission calls showContentView.
        showRetryView()
        activityBaseBinding.rightText.setOnClickListener {
            AppRouter.navigate(context, RouterPaths.CREATE_SUB_ACCOUNT)
        }
    }
}
