/*
 * Lets the user type a phone number and request an SMS code, either to close the account
 * ("logoff") or to rebind the phone. A text watcher enables the send button only for a complete
 * spaced number. The click strips spaces, validates the number, posts a send-code request and, on
 * success, routes to the code screen with phone, code_type and title. A bus event fired after a
 * successful rebind closes this screen too.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.net.request.JsonRequest
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.CallUtils
import com.elrivia.module_common.utils.PhoneFormatter
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_mine.databinding.ActivityPhoneBinding
import com.hjq.toast.Toaster
import app.api.ApiUrls
import http.HttpClient
import eventbus.EventPayload
import callback.RequestCallback

@Route(path = "/phone/show")
class PhoneActivity : BaseActivity<BaseViewModel, ActivityPhoneBinding>() {

    @Autowired
    @JvmField
    var title: String = ""

    @Autowired
    @JvmField
    var codeType: String = "logoff"

    /**
     * Digits-only number captured at click time and reused by the success callback's route.
     */
    private var phoneNumber: String = ""

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_phone

    override fun handleIntent(bundle: Bundle?) {
        // Overwrites the injected values. A missing extra becomes the text "null", so codeType
        // then takes the rebind branch below.
        title = intent.getStringExtra("title").toString()
        codeType = intent.getStringExtra("code_type").toString()
        setPageTitle(title)
        binding.etPhone.postDelayed({ showSoftInput(binding.etPhone) }, 500)
        // Only "logoff" gets the account-closing warning and color; any other value, including
        // "null", gets the rebind notice.
        if (codeType == "logoff") {
            binding.tvTips.text = "注销后将无法恢复"
            binding.tvTips.setTextColor(getResColor(R.color.color_FA6151))
        } else {
            binding.tvTips.text = "更换绑定手机号后，下次使用新手机号登录，旧手机号将无法登录"
            binding.tvTips.setTextColor(getResColor(R.color.color_999999))
        }
    }

    override fun initViews() {}

    override fun initListeners() {
        PhoneFormatter.formatInput(binding.etPhone)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var enable = false
                // 13 is the full length of the spaced text the formatter produces; the click
                // handler removes the spaces before validating.
                if (!s.isNullOrEmpty() && s.length == 13) {
                    enable = true
                }
                binding.etPhone.textSize = if (s.isNullOrEmpty()) 14f else 18f
                binding.rbSendCode.isEnabled = enable
                // The color goes through the button's delegate background: the theme color when
                // enabled, the fixed resource color otherwise.
                binding.rbSendCode.delegate.setBackgroundColor(
                    if (enable) getThemeColor() else getResColor(R.color.color_7000C0A7)
                )
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.rbSendCode.setOnClickListener {
            phoneNumber = binding.etPhone.text.toString().replace(" ", "")
            // A rejected number only shows a toast, so no request is sent and no progress dialog
            // is opened.
            if (!CallUtils.isValidPhone(phoneNumber)) {
                Toaster.show("请输入正确的手机号")
                return@setOnClickListener
            }
            showProgress()
            val params = mapOf(
                "phone" to phoneNumber,
                "time" to System.currentTimeMillis(),
                "type" to if (codeType == "logoff") "1" else "2"
            )
            HttpClient.send(
                JsonRequest(ApiUrls.sendCode).addParams(params)
            ).execute(object : RequestCallback<String>() {
                // Both outcomes hide the progress opened before the request; a failure shows the
                // server's message.
                override fun onFailure(code: Int, msg: String?) {
                    hideProgress()
                    Toaster.show(msg)
                }

                override fun onSuccess(data: String) {
                    hideProgress()
                    // The query keys match the extras PhoneCodeActivity reads, and this screen
                    // stays open underneath it.
                    AppRouter.navigate(context, "yiyun://yiyunapp/phonecode/show?phone=$phoneNumber&code_type=$codeType&title=$title")
                }
            })
        }
    }

    /**
     * PhoneCodeActivity posts this key after a successful rebind, so this screen finishes instead
     * of staying in the back stack; other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onPhoneUpdated(event: EventPayload) {
        if (event.key == "event_update_phone") {
            finish()
        }
    }
}
