/*
 * Handles the SMS code step for a phone number passed from the previous page. handleIntent binds
 * views and records the first send, and initListeners shows the formatted number, starts a
 * 60-second resend countdown and watches the code input. Six entered characters trigger
 * phoneLogin, and the login result is handed to LoginManager. A resend records another send and
 * requests a new code, and each send result restarts the countdown. countDownDisposable, counting
 * and sendCount hold the page's state between these calls.
 */
package com.elrivia.module_common.core.login

import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.LoginUserBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.databinding.ActivityLoginCodeBinding
import com.elrivia.module_common.utils.PhoneFormatter
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.kenny.separatededittext.SeparatedEditText
import eventbus.EventPayload
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

/**
 * 验证码登录页。
 *
 * 核心流程：
 * 1. 进入页面后上报验证码流程打点；
 * 2. 启动 60 秒重发倒计时；
 * 3. 输入 6 位验证码后自动触发登录接口；
 * 4. 登录成功后交由 [LoginManager] 处理。
 *
 */
@Route(path = "/logincode/show")
class LoginCodeActivity : BaseActivity<LoginViewModel, ActivityLoginCodeBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_login_code

    inner class LoginCodeActions {
        /**
         * 关闭验证码登录页，回到登录输入页。
         */
        fun close() {
            finish()
        }

        /**
         * 重新发送短信验证码。
         */
        fun resend() {
            // Each resend is counted before the request, whether or not it succeeds.
            trackCodeSend()
            viewModel.sendSmsCode(mapOf("phone" to phone, "time" to System.currentTimeMillis()))
        }
    }

    private lateinit var countDownView: TextView

    @JvmField
    @Autowired(name = "phone")
    var phone = ""

    private lateinit var codeInput: SeparatedEditText
    private var countDownDisposable: Disposable? = null
    private var counting = false
    /**
     * Starts at 0. The call in handleIntent makes the entry event "D1", and each resend then
     * reports "D2", "D3" and so on.
     */
    private var sendCount = 0
    private val intervalSeconds = 1L
    /**
     * totalSeconds is 61, so intervalRange emits 61 ticks numbered 0 to 60.
     */
    private val totalSeconds = 60L + intervalSeconds
    /**
     * 启动验证码重发倒计时。
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // The first tick fires immediately, and the rest follow at one-second intervals.
        countDownDisposable = Flowable
            .intervalRange(0, totalSeconds, 0, intervalSeconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This turns tick numbers into remaining seconds. Tick 0 shows 60 and tick 60
                // shows 0, so the label counts 60s down to 0s.
                totalSeconds - 1 - it
            }
            .doOnSubscribe {
                counting = true
            }
            .doOnNext {
                counting = true
                // The resend label cannot be clicked while a countdown is running.
                countDownView.isClickable = false
                countDownView.text = "重新发送（${it}s）"
                countDownView.setTextColor(getResColor(R.color.color_8000C0A7))
            }
            .doOnComplete {
                counting = false
                countDownView.text = "重新发送"
                countDownView.isClickable = true
                countDownView.setTextColor(getThemeColor())
                // Releases the finished subscription's reference after the label has been reset to
                // its clickable state.
                countDownDisposable?.dispose()
            }.subscribe()
    }
    /**
     * 上报验证码发送/重发动作。
     */
    private fun trackCodeSend() {
        ++sendCount
        Analytics.onEvent(context, "user_login_code", mapOf("defkey" to "D$sendCount"))
    }
    /**
     * 绑定动作与登录成功事件回调。
     */
    override fun initViews() {
        binding.listener = LoginCodeActions()
        // Every successful send, including a resend, starts a new countdown.
        viewModel.smsCodeResult.observe(this) {
            startCountDown()
        }

        viewModel.loginResult.observe(this) { bean: LoginUserBean ->
            hideKeyboard()
            // The keyboard is hidden first, then the result bean is passed to LoginManager.
            LoginManager.onLoginSuccess(context, bean)
        }
    }

    override fun handleIntent(bundle: Bundle?) {
        codeInput = binding.codeInput
        countDownView = binding.tvFourth
        codeInput.postDelayed({
            showSoftInput(codeInput)
        }, 500)
        // The code was requested on the previous page, so opening this page counts as the first
        // send.
        trackCodeSend()
    }
    /**
     * 页面销毁时关闭倒计时订阅。
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁时在onDestroy方法中取消订阅
        if (countDownDisposable != null) {
            countDownDisposable?.dispose()
            countDownDisposable = null
        }
    }

    /**
     * 接收登录成功广播关闭当前页面。
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onLoginSuccess(event: EventPayload) {
        // The isFinishing check skips a second finish when the page is already closing.
        if (event.key == "event_login_success" && !isFinishing) {
            finish()
        }
    }
    /**
     * 初始化手机号展示、倒计时与验证码输入监听。
     */
    override fun initListeners() {
        // This overwrites the injected value. A missing extra becomes the text "null", which is
        // then both displayed and sent.
        phone = intent.getStringExtra("phone").toString()
        binding.tvThird.text = PhoneFormatter.format(phone)
        // The countdown starts on entry without waiting for smsCodeResult, because the code was
        // already sent.
        startCountDown()
        codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Login fires each time the length reaches exactly 6. Deleting and retyping the
                // last digit sends another login request.
                if (s?.length == 6) {
                    viewModel.phoneLogin(mapOf("phone" to phone, "code" to s.toString()))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }
}
