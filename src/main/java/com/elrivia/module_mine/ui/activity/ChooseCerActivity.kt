/*
 * Lets the user pick between the personal and the company certification types and then opens the
 * certification page for that type. Tapping a card stores its type code in certType, restyles both
 * cards so only one looks selected, and enables the next button, which then routes with that code
 * as the type parameter. The screen closes itself when an event with the key "event_cer_success"
 * arrives.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_mine.databinding.ChooseCerBinding
import com.elrivia.module_mine.viewmodel.SiteViewModel
import eventbus.EventPayload

/**
 * Desc 选择要认证的类型:对私、对公
 */
@Route(path = "/choosecer/show")
class ChooseCerActivity : BaseActivity<SiteViewModel, ChooseCerBinding>() {

    /**
     * Type code sent as the type query parameter: empty until a card is tapped, then "2" for
     * personal or "1" for company, and the last tap wins.
     */
    private var certType = ""

    override fun getLayoutId() = com.elrivia.module_mine.R.layout.activity_choose_cer

    override fun initViews() {
    }

    override fun initListeners() {
        // Each card handler selects its own card and deselects the other, so at most one card ever
        // shows the selected background, icon and check mark.
        binding.llPersonal.setOnClickListener { view: View? ->
            certType = "2"
            //对私
            setPersonalSelected(true)
            setCompanySelected(false)
            updateNextButton()
        }
        binding.llCompany.setOnClickListener { view: View? ->
            certType = "1"
            //对公
            setCompanySelected(true)
            setPersonalSelected(false)
            updateNextButton()
        }
        // Navigates with whatever certType holds; updateNextButton is the only code here that
        // enables this button, and it runs only after a card has set the type.
        binding.tvNext.setOnClickListener { view: View? ->
            //跳转到对应的认证页
            AppRouter.navigate(
                context,
                "yiyun://yiyunapp/certification/show?type=${certType}"
            )

        }
    }

    override fun handleIntent(bundle: Bundle?) {
        val title = getString(R.string.str_certification)
        setPageTitle(title)
    }

    /**
     * 设置对公按钮的选中状态
     */
    private fun setCompanySelected(selected: Boolean) {
        // Both states switch three views together (background, icon and check mark), so selected
        // and unselected cards never look mixed.
        binding.llCompany.setBackgroundResource(if (selected) R.drawable.circle_66d9ca else R.drawable.circle_c0f7ef)
        binding.ivCompany.setImageResource(if (selected) R.mipmap.icon_cer_company else R.mipmap.icon_cer_comapny_un)
        binding.ivCheckCompany.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * 设置对私按钮的选中状态
     */
    private fun setPersonalSelected(selected: Boolean) {
        binding.llPersonal.setBackgroundResource(if (selected) R.drawable.circle_66d9ca else R.drawable.circle_c0f7ef)
        binding.ivPersonal.setImageResource(if (selected) R.mipmap.icon_cer_personal else R.mipmap.icon_cer_personal_un)
        binding.ivCheckPersonal.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * 更新下一步按钮的启用状态和背景
     */
    private fun updateNextButton() {
        // Once enabled the button is never disabled again, because every later tap still picks one
        // of the two types.
        binding.tvNext.isEnabled = true
        binding.tvNext.delegate.setBackgroundColor(getThemeColor())
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onCertEvent(eventPayload: EventPayload) {
        // Every other event key is ignored, so the chooser stays open.
        if (eventPayload.key == "event_cer_success") {
            finish()
        }
    }

}
