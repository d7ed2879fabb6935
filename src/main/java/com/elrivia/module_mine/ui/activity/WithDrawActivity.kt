/*
 * Withdrawal form: loadWithdrawInfo fills siteInfo and the bank and balance labels through
 * withdrawInfo, the user types or fills an amount, and submitWithdraw sends it with addWithdraw. A
 * successful withdrawAdd result hands over to the detail screen. etMoney is assigned in
 * handleIntent and read in initListeners, so handleIntent must run first or the lateinit read
 * throws. Two text watchers share the field: one passes the text to MoneyFormatter, the other
 * enables the submit button.
 */
package com.elrivia.module_mine.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.bean.WithDrawBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_common.widget.ClearEditText
import com.elrivia.module_mine.R
import com.elrivia.module_mine.databinding.WithDrawBinding
import com.elrivia.module_mine.viewmodel.WithdrawViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster

/**
 * 提现
 */
@Route(path = "/withdrwa/show")
class WithDrawActivity : BaseActivity<WithdrawViewModel, WithDrawBinding>() {

    private lateinit var etMoney: ClearEditText
    /**
     * Inclusive bounds checked in submitWithdraw: 100.00 and 99999.99 are accepted, while 99.99 or
     * 100000 shows the tip instead.
     */
    private var maxAmount = 99999.99
    private var minAmount = 100.00
    /**
     * Null until withdrawInfo first delivers; before that fillAvailableAmount formats an empty
     * string.
     */
    private var siteInfo: WithDrawBean.SiteInfo? = null

    override fun getLayoutId(): Int = R.layout.activity_with_draw

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        viewModel.withdrawInfo.observe(this, ::showWithDrawInfo)
        viewModel.withdrawAdd.observe(this, ::navigateToWithDrawDetail)
    }

    override fun handleIntent(bundle: Bundle?) {
        val title = getString(com.elrivia.module_common.R.string.str_with_draw)
        setPageTitle(title)
        etMoney = binding.etMoney
        activityBaseBinding.toolbar.setBackgroundColor(getResColor(com.elrivia.module_common.R.color.color_F4F5F7))
        // The keyboard is requested 500 ms later through the field's own queue, not at once during
        // setup.
        etMoney.postDelayed({ showKeyboard() }, 500)
    }

    override fun onReload() {
        super.onReload()
        viewModel.loadWithdrawInfo()
    }

    override fun initListeners() {
        // Shows the retry/loading state until showWithDrawInfo calls showContentView or
        // handleRequestError shows the fail view.
        showRetryView()
        viewModel.loadWithdrawInfo()
        etMoney.addTextChangedListener(MoneyFormatWatcher())
        etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(txt: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty text disables the button, so submitWithdraw is not reached with nothing to
                // parse.
                binding.tvWithDraw.isEnabled = !txt.isNullOrEmpty()
                binding.tvWithDraw.delegate.setBackgroundColor(
                    if (txt.isNullOrEmpty()) {
                        getResColor(com.elrivia.module_common.R.color.color_7000C0A7)
                    } else getThemeColor()
                )
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.tvAllWithDraw.setOnClickListener(::fillAvailableAmount)
        binding.tvWithDraw.setOnClickListener(::submitWithdraw)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(com.elrivia.module_common.R.color.color_F4F5F7)
            .navigationBarColor(com.elrivia.module_common.R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * 显示提现信息
     */
    private fun showWithDrawInfo(bean: WithDrawBean) {
        showContentView()
        siteInfo = bean.site_info
        // The label reads as the bank name followed by the card number in parentheses.
        val bank = bean.site_info.bank + "(" + siteInfo?.bank_cardno + ")"
        binding.tvBank.text = bank
        val amount = siteInfo?.amount ?: ""
        val format = MoneyFormatter.formatMoney(amount)
        binding.tvAmount.text = "可提现金额" + format + "元，"
    }

    /**
     * 跳转提现详情
     */
    private fun navigateToWithDrawDetail(bean: WithDrawBean) {
        // The returned state is passed as the detail screen's id, and finish removes the form from
        // the back stack.
        AppRouter.navigate(context, "yiyun://yiyunapp/withdrawdetail/show?id=" + bean.state)
        finish()
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        showSoftInput(etMoney)
    }

    /**
     * 填充全部可提现余额
     */
    private fun fillAvailableAmount(view: View) {
        val availableAmount = siteInfo?.amount ?: ""
        val amount = MoneyFormatter.formatMoney(availableAmount)
        etMoney.setText(amount)
        // Moves the caret to the end of the filled text.
        etMoney.setSelection(amount.length)
    }

    /**
     * 提交提现信息
     */
    private fun submitWithdraw(view: View) {
        val moneyStr = etMoney.text.toString()
        // The range test uses the parsed value, but addWithdraw receives the original text.
        val money = moneyStr.toDouble()
        if (money in minAmount..maxAmount) {
            viewModel.addWithdraw(moneyStr)
        } else {
            val errorTips = getString(R.string.str_with_draw_max_tips)
            Toaster.show(errorTips)
        }
    }

    override fun handleRequestError(code: Int, msg: String?) {
        super.handleRequestError(code, msg)
        showFailView(msg)
    }

    /**
     * 提现金额文本监听，格式化金额
     */
    class MoneyFormatWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(txt: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(edit: Editable?) {
            edit?.let {
                // A null Editable is skipped; otherwise MoneyFormatter.format receives the live
                // Editable of etMoney.
                MoneyFormatter.format(it)
            }
        }
    }
}
