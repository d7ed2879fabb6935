/*
 * Shows the user's sites in a list and makes the chosen one current before returning to the home
 * page. At start it shows the retry state and asks the view model for the list; when the list
 * arrives the content view replaces the retry state and the adapter is filled. Picking a row
 * stores its site_id in UserStore, opens the home tab, broadcasts "event_change_site" and closes.
 * The screen also offers logout behind a confirm dialog, and if siteId is still "0" when it is
 * destroyed, the whole app exits.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.SiteList
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.login.LoginManager
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.DensityUtils
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.ktx.addDivider
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_common.widget.CommonDialog.DialogListener
import com.elrivia.module_mine.databinding.SiteListBinding
import com.elrivia.module_mine.ui.adapter.SiteListAdapter
import com.elrivia.module_mine.viewmodel.SiteViewModel
import com.gyf.immersionbar.ImmersionBar
import eventbus.EventBusProvider
import eventbus.EventPayload
import session.AppSessionManager

/**
 * Desc choose_site_list
 */
@Route(path = "/choosesite/show")
class ChooseSiteActivity : BaseActivity<SiteViewModel, SiteListBinding>() {
    /**
     * A single adapter instance for the activity's lifetime; handleIntent attaches it to the
     * RecyclerView, and showSuccess replaces its data.
     */
    private val siteAdapter = SiteListAdapter()

    override fun getLayoutId() = com.elrivia.module_mine.R.layout.activity_choose_site

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_F4F5F7)//设置状态栏颜色
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initViews() {

        // Every emission replaces the whole list through showSuccess, so a later load shows fresh
        // data rather than adding to the old list.
        viewModel.siteListResult.observe(this) {
            showSuccess(it)
        }
    }

    override fun initListeners() {
        // The retry state is shown before the request starts, so the user sees it until the first
        // result reaches the observer.
        showRetryView()
        viewModel.loadSiteList()
        binding.tvExitLogin.setOnClickListener { view: View? ->
            CommonDialog.setListener(object : DialogListener {

                override fun onConfirm() {
                    LoginManager.logout(context, object :
                        LoginManager.LogoutListener {
                        // Local user data is cleared only after the logout call reports
                        // completion, and then the screen closes, which runs the siteId check in
                        // onDestroy.
                        override fun onComplete() {
                            UserStore.instance.logout(context)
                            finish()
                        }

                    })
                }

                override fun onCancel() {

                }

            })
            val dialog = CommonDialog.newInstance("提示", "确定退出登录吗？", "确定", false)
            dialog.show(supportFragmentManager, "rbExit")
        }
    }

    override fun handleIntent(bundle: Bundle?) {
        // The page draws no toolbar, and initImmersionBar gives the status bar the same F4F5F7
        // color used for the dividers.
        activityBaseBinding.toolbar.visibility = View.GONE
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        siteAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = siteAdapter.data[position]
            // siteId is stored before the event is posted, so anything that reads UserStore when
            // it receives "event_change_site" sees the new site.
            UserStore.instance.siteId = bean.site_id
            //进入首页
            AppRouter.navigate(context, "yiyun://yiyunapp/index/show?index=0")
            EventBusProvider.getInstance()
                .post(EventPayload("event_change_site"))
            finish()
        }
        recyclerView.adapter = siteAdapter
        //添加分割线
        recyclerView.addDivider(
            bottom = DensityUtils.dp2px(recyclerView.getContext(), 14f),
            color = getResColor(R.color.color_F4F5F7)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Choosing a row changes siteId from "0" before finishing, so the app exits only when the
        // screen closes with no site chosen, such as after logout or Back while siteId is still
        // "0".
        if (UserStore.instance.siteId == "0") {
            AppSessionManager.exitApp()
        }
    }

    private fun showSuccess(data: SiteList) {
        showContentView()
        siteAdapter.setList(data)
    }


}
