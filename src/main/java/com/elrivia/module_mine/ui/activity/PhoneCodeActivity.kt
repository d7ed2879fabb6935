/*
 * Takes the SMS code for a phone number and submits it either to close the account or to rebind
 * the phone, as codeType chooses. handleIntent binds the lateinit views and reads the extras, and
 * it must run before initListeners. initListeners at once starts a 60-second resend countdown and
 * watches the six-character code field. The presenter's sendCode and submitCode go through
 * AccountSafeViewModel. Its LiveData results restart the countdown, log the user out, or store the
 * new phone, broadcast it and finish.
 */
package com.elrivia.module_mine.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.utils.PhoneFormatter
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_mine.databinding.ActivityPhoneCodeBinding
import com.elrivia.module_mine.viewmodel.AccountSafeViewModel
import com.hjq.toast.Toaster
import com.kenny.separatededittext.SeparatedEditText
import eventbus.EventBusProvider
import eventbus.EventPayload
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = "/phonecode/show")
class PhoneCodeActivity : BaseActivity<AccountSafeViewModel, ActivityPhoneCodeBinding>() {
    @Autowired
    @JvmField
    var phone: String = ""

    @Autowired
    @JvmField
    var title: String = ""

    @Autowired
    @JvmField
    var codeType: String = "logoff"

    private var counting = false
    private lateinit var countDownView: TextView
    private lateinit var codeInput: SeparatedEditText
    /**
     * Held so onDestroy can stop a running countdown before its views go away.
     */
    private var countDownDisposable: Disposable? = null
    private val period = 1L
    /**
     * Because intervalRange starts at 0, 61 ticks one second apart display the values 60 down to
     * 0.
     */
    private val totalSeconds = 61L

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_phone_code

    override fun handleIntent(bundle: Bundle?) {
        codeInput = binding.etCode
        countDownView = binding.tvTitle
        // Reassigned from the raw extras. A missing key becomes the text "null", and such a
        // codeType follows the rebind path.
        phone = intent.getStringExtra("phone").toString()
        codeType = intent.getStringExtra("code_type").toString()
        title = intent.getStringExtra("title").toString()
        setPageTitle(title)
        codeInput.postDelayed({ showSoftInput(codeInput) }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownDisposable?.let {
            it.dispose()
            countDownDisposable = null
        }
    }

    override fun initViews() {
        binding.setPresenter(PhoneCodeActions())
        // A successful resend restarts the countdown.
        viewModel.sendCodeResult.observe(this) {
            startCountDown()
        }

        // 监听注销结果
        viewModel.cancelResult.observe(this) {
            // Closing the account logs out through UserStore; this observer does not finish the
            // screen itself.
            UserStore.instance.logout(context)
        }
        viewModel.updatePhoneResult.observe(this) {
            Toaster.show("更换手机号成功")
            // The store keeps the formatted number while the event carries the raw digits.
            // PhoneActivity finishes on this event, so both screens close.
            UserStore.instance.phone = PhoneFormatter.format(phone)
            EventBusProvider.getInstance().post(EventPayload("event_update_phone", phone))
            finish()
        }
    }

    override fun initListeners() {
        binding.tvCipher.text = PhoneFormatter.format(phone)
        // Starts at once because PhoneActivity opens this screen only after its own send-code
        // request succeeded.
        startCountDown() // 开启倒计时
        codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit is enabled only at exactly six characters.
                val enable = !s.isNullOrEmpty() && s.length == 6
                binding.btnSendCode.isEnabled = enable
                binding.btnSendCode.delegate.setBackgroundColor(
                    if (enable) getThemeColor() else getResColor(R.color.color_7000C0A7)
                )
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // Emits t = 0..60 once a second, and map turns t into the seconds remaining. For example,
        // t = 0 shows 60s and t = 60 shows 0s; then doOnComplete restores the clickable resend
        // text. The views are touched only after observeOn moves to the main thread.
        countDownDisposable = Flowable
            .intervalRange(0, totalSeconds, 0, period, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { t: Long -> totalSeconds - 1 - t }
            .doOnSubscribe { this.counting = true }
            .doOnNext { t: Long ->
                counting = true
                // Taps on the countdown view are blocked while counting.
                countDownView.isClickable = false
                countDownView.text = "重新发送（${t}s）"
                countDownView.setTextColor(getResColor(R.color.color_8000C0A7))
            }
            .doOnComplete {
                counting = false
                countDownView.text = "重新发送"
                countDownView.isClickable = true
                countDownView.setTextColor(getThemeColor())
                countDownDisposable?.dispose()
            }.subscribe()
    }

    inner class PhoneCodeActions {
        /**
         * Both actions send the same phone-and-code body: "logoff" calls cancelAccount and
         * anything else calls updatePhone.
         */
        fun submitCode() {
            val params =
                mapOf("phone" to phone, "code" to binding.etCode.text.toString())
            //注销
            if (codeType == "logoff") {
                viewModel.cancelAccount(params)
            } else { //修改手机号
                viewModel.updatePhone(params)
            }
        }

        fun sendCode() {
            // Type "1" means closing and "2" otherwise, matching the first request made in
            // PhoneActivity.
            val params =
                mapOf("phone" to phone, "time" to System.currentTimeMillis(), "type" to if (codeType == "logoff") "1" else "2")
            viewModel.sendCode(params)
        }
    }
}
