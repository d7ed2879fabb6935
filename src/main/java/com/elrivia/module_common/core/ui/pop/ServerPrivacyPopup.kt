/*
 * Shows a centered consent dialog with the app name in its title, a fixed policy text, and two
 * tappable links to the privacy and service agreement URLs from AppConfig. onCreate builds the
 * text, attaches a ClickableLinkSpan to each of two fixed character ranges, and wires the cancel
 * and confirm buttons. Each button reports its choice to the optional PrivacyChoiceListener, false
 * for cancel and true for confirm, and then dismisses.
 */
package com.elrivia.module_common.core.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.api.AppConfig
import com.elrivia.module_common.R
import com.elrivia.module_common.databinding.PopServerPrivacyBinding
import com.elrivia.module_common.widget.ClickableLinkSpan
import com.lxj.xpopup.core.CenterPopupView

class ServerPrivacyPopup(mContext: Context) : CenterPopupView(mContext) {

    private lateinit var binding: PopServerPrivacyBinding
    /**
     * Kept so both link spans are built with the context passed to the constructor.
     */
    private val mContext: Context = mContext
    private var listener: PrivacyChoiceListener? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopServerPrivacyBinding.bind(contentView)

        // The title is built at runtime from the app_name string resource, so it follows whatever
        // that resource holds.
        binding.tvTitle.text = "欢迎使用" + getContext().getString(R.string.app_name) + "APP"


        val builder = SpannableStringBuilder()
        builder.append("我们将通过本《隐私政策》帮助您了解我们收集、使用、存储共享个人信息的情况，以及您所享有的相关权利。\n" +
                "1.当您需要更换头像、向客服提交图片信息或上传图片/视频作业时，我们需要使用相册权限。\n" +
                "2.当您使用牌照功能时，我们将使用摄像头（相机）权限。\n" +
                "3.为您提供最新的活动、课程预告通知服务时，我们将使用通知权限。\n" +
                "您也可以在系统中关闭授权，或进入App内设置、删除、修改个人信息，可能影响部分功能的正常使用。使用App前请阅读并同意《隐私协议》及《服务协议》")


        val privacySpan = ClickableLinkSpan(mContext, AppConfig.secretUrl, "隐私协议")
        val agreementSpan = ClickableLinkSpan(mContext, AppConfig.agreementUrl, "服务协议")

        // 下标对应上文中的“隐私协议”与“服务协议”
        builder.setSpan(privacySpan, 215, 219, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Both ranges are fixed character offsets into the text appended above, with the end
        // excluded. Any edit to that text must move both ranges, and a range past the text's
        // length makes setSpan throw.
        builder.setSpan(agreementSpan, 222, 226, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        // Without LinkMovementMethod, taps on the spans would not reach their click handlers.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Clears the highlight that is otherwise drawn behind a pressed link.
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvContent.text = builder


        // Cancel reports false and confirm reports true, and both then close the dialog.
        binding.tvCancel.setOnClickListener {
            listener?.onChoice(false)
            dismiss()
        }

        binding.tvDefine.setOnClickListener {
            listener?.onChoice(true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_server_privacy


    /**
     * 设置点击回调
     */
    fun setPrivacyChoiceListener(listener: PrivacyChoiceListener?) {
        this.listener = listener
    }


    interface PrivacyChoiceListener {
        fun onChoice(isAgree: Boolean)
    }


}
