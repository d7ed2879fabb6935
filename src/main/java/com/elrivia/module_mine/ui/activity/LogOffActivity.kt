/*
 * Shows the account cancellation page with a tappable link to the cancellation agreement. It moves
 * on only when the agreement box is ticked, navigating to the phone page with code_type set to
 * logoff and the page title.
 */
package com.elrivia.module_mine.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.widget.ClickableLinkSpan
import com.elrivia.module_mine.databinding.ActivityLogOffBinding
import app.api.AppConfig
import com.hjq.toast.Toaster

@Route(path = "/logoff/show")
class LogOffActivity : BaseActivity<BaseViewModel, ActivityLogOffBinding>() {
    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(getString(R.string.str_log_off))
    }

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_log_off

    override fun initViews() {
    }

    override fun initListeners() {
        val clickableSpan =
            ClickableLinkSpan(context, AppConfig.cancelUrl, "示例健康渠道版注销协议", getResColor(R.color.color_FA6151))
        val spannableString = SpannableStringBuilder()
        spannableString.append("我已阅读并同意示例健康渠道版注销协议")
        // The span starts at index 7, right after the seven-character lead-in, and ends before
        // index 14.
        spannableString.setSpan(clickableSpan, 7, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is needed for the span's click to fire, and the transparent highlight
        // hides the press color.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.setHintTextColor(Color.TRANSPARENT)
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.text = spannableString

        binding.rbNext.setOnClickListener {
            // Without the ticked checkbox the user only gets a toast and stays on this page.
            if (binding.checkbox.isChecked)
                AppRouter.navigate(context, "yiyun://yiyunapp/phone/show?code_type=logoff&title=${getString(R.string.str_log_off)}")
            else
                Toaster.show(getString(R.string.str_please_agree_service))
        }
    }
}
