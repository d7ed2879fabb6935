/*
 * Creates the user's first site from a name, a channel, an area and a detailed address. Tapping
 * the channel or area rows asks SiteViewModel to load choices. The chosen labels arrive through
 * cityText and fieldNameText and replace the placeholder text. validateAndSubmit checks the inputs
 * and calls createSite; when siteIdResult emits, the page logs a done event, routes to the index
 * page, posts event_change_site on the event bus and closes. Leaving while UserStore still reports
 * site id "0" clears the session.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.EmojiInputFilter
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_mine.databinding.ActivityCreateSiteBinding
import com.elrivia.module_mine.viewmodel.SiteViewModel
import com.hjq.toast.Toaster
import analytics.Analytics
import eventbus.EventBusProvider
import eventbus.EventPayload
import session.AppSessionManager

@Route(path = "/createsite/show")
class CreateSiteActivity : BaseActivity<SiteViewModel, ActivityCreateSiteBinding>() {

    override fun handleIntent(bundle: Bundle?) {
        setGestureEnabled(false)
        setPageTitle(getString(R.string.str_site_info))
        activityBaseBinding.toolbar.visibility = View.GONE
        // Emoji are filtered out and input is capped at 10 characters; validateAndSubmit adds the
        // lower bound of 4, which together give the 4–10 range named in its toast.
        binding.etName1.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(10))
        Analytics.onEvent(context, "user_zhandianziliao", mapOf(
            "defkey" to "load"
        ))

    }

    /**
     * 当前用户没有创建站点时，页面销毁时清除信息
     */
    override fun onDestroy() {
        super.onDestroy()
        if (UserStore.instance.siteId == "0")
            AppSessionManager.clearSession()
    }

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_create_site

    override fun initViews() {
        binding.clickProxy = SubmitActions()
        // A chosen value is shown in the darker color_666666, replacing the placeholder look; this
        // label text is also what validateAndSubmit compares with "请选择".
        viewModel.cityText.observe(this) {
            binding.tvName1.text = it
            binding.tvName1.setTextColor(getResColor(R.color.color_666666))
        }
        viewModel.fieldNameText.observe(this) {
            binding.tvSiteName.text = it
            binding.tvSiteName.setTextColor(getResColor(R.color.color_666666))
        }
        // The done event and navigation are issued before finish, and the event bus post lets
        // other listeners react to the site change.
        viewModel.siteIdResult.observe(this) {
            Analytics.onEvent(context, "user_zhandianziliao", mapOf(
                "defkey" to "done"
            ))
            AppRouter.navigate(context, "yiyun://yiyunapp/index/show?index=0")
            EventBusProvider.getInstance().post(EventPayload("event_change_site"))
            finish()
        }
    }

    override fun initListeners() {
    }

    /**
     * 点击事件的逻辑代理对象
     */
    inner class SubmitActions {
        fun onSaveClick() {
            hideKeyboard()
            viewModel.loadCityList(context)
        }

        fun onNextClick() {
            hideKeyboard()
            viewModel.loadFieldNames(context)
        }

        // 校验并提交
        fun validateAndSubmit() {
            val siteName = binding.etName1.text.toString()
            val address = binding.etTracking.text.toString()
            val channelName = binding.tvSiteName.text.toString()
            val areaName = binding.tvName1.text.toString()
            // Checks run in the same order as the form, and each failure shows one toast and
            // returns, so only the first problem is reported; for example, a 3-character name
            // stops here even if no channel has been chosen.
            if (siteName.isEmpty()) {
                Toaster.show(getString(R.string.str_input_site_name))
                return
            } else if (siteName.length < 4) {
                Toaster.show("站点名称限制4-10个字")
                return
            }
            // The channel and area are judged only by their label text: while it still reads the
            // placeholder "请选择", nothing counts as chosen.
            if (channelName == "请选择") {
                Toaster.show(getString(R.string.str_choose_channel))
                return
            }
            if (areaName == "请选择") {
                Toaster.show(getString(R.string.str_choose_area))
                return
            }
            if (address.isEmpty()) {
                Toaster.show(getString(R.string.str_input_detail_address))
                return
            }

            // The ids sent come from UserStore rather than from the labels on screen, so the
            // labels serve only as the has-been-chosen check.
            val params = mapOf(
                "site_name" to siteName,
                "field_id" to UserStore.instance.channelId,
                "proid" to UserStore.instance.provinceCode,
                "cityid" to UserStore.instance.localCityCode,
                "address" to address
            )
            viewModel.createSite(params)
        }
    }
}
