/*
 * Collects a phone number, checks that the agreement box is ticked and the number is valid, then
 * asks the view model to send an SMS code and opens the code page when the send result arrives.
 * handleIntent binds the lateinit views that initListeners and LoginActions later use, so it must
 * run before them. The text watcher only gates the send button by length, and submit does the real
 * validation. Login success events close the page, and leaving it without a token posts a cancel
 * event and clears the session.
 */
package com.elrivia.module_common.core.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.api.AppConfig
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.databinding.ActivityLoginBinding
import com.elrivia.module_common.utils.CallUtils
import com.elrivia.module_common.utils.PhoneFormatter
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_common.widget.ClearEditText
import com.elrivia.module_common.widget.ClickableLinkSpan
import com.elrivia.module_common.widget.round.RoundButton
import com.hjq.toast.Toaster
import eventbus.EventBusProvider
import eventbus.EventPayload
import kotlin.jvm.JvmField
import session.AppSessionManager

/**
 * 登录页面（手机号输入页）。
 *
 * 该页面负责输入手机号、校验协议勾选，并按需触发验证码发送流程。
 *
 */
@Route(path = "/login/show")
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initViews() {
        // Gives the layout binding the close and submit handlers.
        binding.listener = LoginActions()

        viewModel.smsCodeResult.observe(this) {
            // The emitted value is ignored: each result opens the code page with the phoneNumber
            // saved by submit, placed into the query without encoding.
            AppRouter.navigate(context, "yiyun://yiyunapp/logincode/show?phone=${phoneNumber}")
        }
    }
    /**
     * 页面销毁时兜底：若用户未登录则发布登录取消事件并清理会话。
     */
    override fun onDestroy() {
        super.onDestroy()
        // An empty token is treated as not logged in. This covers the close button, back
        // navigation, or a failed send.
        if (UserStore.instance.token.isEmpty()) {
            EventBusProvider.getInstance().post(EventPayload("event_login_cancel"))
            AppSessionManager.clearSession()
        }
    }

    /**
     * 收到登录成功事件后关闭登录页。
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onLoginSuccess(event: EventPayload) {
        // Events with any other key are ignored, so the page only closes on a successful login.
        if (event.key == "event_login_success") {
            finish()
        }
    }

    inner class LoginActions {
        /**
         * 关闭登录输入页。
         */
        fun close() {
            finish()
        }

        /**
         * 校验协议与手机号后发起验证码发送请求。
         */
        fun submit() {
            // Without the agreement, nothing is validated or sent, and only a toast is shown.
            if (checkBox.isChecked) {
                phoneNumber =
                    etPhone.text.toString().replace(" ", "")
                if (CallUtils.isValidPhone(phoneNumber)) {
                    // A millisecond timestamp is sent with the phone number. The navigation in
                    // initViews reads phoneNumber when the result arrives.
                    viewModel.sendSmsCode(mapOf("phone" to phoneNumber, "time" to System.currentTimeMillis()))
                } else {
                    Toaster.show("请输入正确的11位手机号")
                }
            } else {
                Toaster.show(getString(R.string.str_please_agree_service))
                hideKeyboard()
            }
        }
    }

    private lateinit var etPhone: ClearEditText
    private lateinit var sendCodeButton: RoundButton
    private lateinit var checkBox: CheckBox
    private lateinit var agreementText: TextView
    private lateinit var closeIcon: AppCompatImageView

    /**
     * The field is exposed as a plain Java field so the generated injector can assign it. It stays
     * empty when no value is supplied.
     */
    @JvmField
    @Autowired(name = "type")
    var loginType = ""
    /**
     * Set only by submit, and read by the smsCodeResult observer.
     */
    private var phoneNumber: String = ""
    /**
     * 补全协议链接、手机号格式化、按钮可用态等初始 UI。
     */
    override fun initListeners() {
        PhoneFormatter.formatInput(etPhone)

        binding.agreementLayout.setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked
        }

        val userService = ClickableLinkSpan(context, AppConfig.agreementUrl, "用户服务协议")
        val privateService = ClickableLinkSpan(context, AppConfig.secretUrl, "隐私政策")
        val agreementBuilder = SpannableStringBuilder()
        agreementBuilder.append("我已阅读并同意用户服务协议、隐私政策")
        // The span offsets are tied to the literal above. Characters 7 to 13 cover the first link
        // text plus the separator after it, and 14 to 17 cover the last four characters, so
        // editing the text requires moving these indexes.
        agreementBuilder.setSpan(userService, 7, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreementBuilder.setSpan(privateService, 14, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the spans would not receive click events.
        agreementText.movementMethod = LinkMovementMethod.getInstance()
        agreementText.setHintTextColor(Color.TRANSPARENT)
        // A transparent highlight stops a colored block from appearing behind a link when it is
        // tapped.
        agreementText.highlightColor = Color.TRANSPARENT
        agreementText.text = agreementBuilder
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The button is enabled only at exactly 13 characters, spaces included. Shorter or
                // longer text disables it.
                val isFullNumber = s?.length == 13
                // Empty or null text uses the smaller 14sp size, and any typed text switches to
                // 18sp.
                etPhone.textSize = if (s == null || s.isEmpty()) 14f else 18f
                sendCodeButton.isEnabled = isFullNumber
                sendCodeButton.delegate.backgroundColor = if (isFullNumber)
                    getThemeColor()
                else
                    getResColor(R.color.color_7000C0A7)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
    /**
     * 绑定视图，并在进入页面后延迟拉起输入法。
     */
    override fun handleIntent(bundle: Bundle?) {
        // This overwrites the injected value. A missing extra becomes the text "null", which hides
        // the close icon.
        loginType = intent.getStringExtra("type").toString()
        etPhone = binding.phoneEdit
        sendCodeButton = binding.loginButton
        checkBox = binding.checkBox
        agreementText = binding.agreementText
        closeIcon = binding.imageView
        // Only type "1" shows the close icon. INVISIBLE keeps its layout space so the surrounding
        // views do not shift.
        if (loginType == "1") {
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.INVISIBLE
        }
        // The base layout's title bar is hidden: the page draws its own close icon.
        activityBaseBinding.toolbar.visibility = View.GONE
        // The keyboard is requested 500 ms after binding rather than immediately.
        etPhone.postDelayed({
            showSoftInput(etPhone)
        }, 500)
    }
}
