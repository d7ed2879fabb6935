/*
 * Collects an express number and saves it as the "express_no" field of the record identified by
 * invoiceId. handleIntent styles the base layout's right-hand text as a "complete" button. The
 * text watcher recolors that button as the input changes, and its click validates the input and
 * calls WithdrawViewModel.editWithdraw. Any message emitted by the view model closes the screen.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.utils.DensityUtils
import com.elrivia.module_common.utils.EmojiInputFilter
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_mine.databinding.ActivityUpdateInvoiceBinding
import com.elrivia.module_mine.viewmodel.WithdrawViewModel
import com.hjq.toast.Toaster

/**
 * 发送发票
 */
@Route(path = "/sendinvoice/show")
class SendInvoiceActivity : BaseActivity<WithdrawViewModel, ActivityUpdateInvoiceBinding>() {
    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_update_invoice

    override fun initViews() {
        // Any emitted value closes the screen; the observer does not inspect it.
        viewModel.message.observe(this) {
            finish()
        }
    }

    @Autowired
    @JvmField
    var invoiceId: String = ""

    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(getString(R.string.str_send_invoice))
        // Overrides the injected id. A missing extra becomes the text "null", and that text is
        // then sent as the id.
        invoiceId = intent.getStringExtra("id").toString()
        // Emoji are filtered out and input is capped at 30 characters, the same cap that
        // updateSubmitButton checks.
        binding.etName.filters = arrayOf(
            EmojiInputFilter(),
            InputFilter.LengthFilter(30)
        )
        // Starts in the muted state because the field is empty.
        updateSubmitButton("")
        activityBaseBinding.rightText.text = getString(R.string.str_complete)
        activityBaseBinding.rightText.delegate.setBackgroundColor(getThemeColor())
        activityBaseBinding.rightText.setTextColor(getResColor(R.color.white))
        // The corner radius and padding are converted from dp, so the button keeps its size across
        // screen densities.
        activityBaseBinding.rightText.delegate.setCornerRadius(DensityUtils.dp2px(context, 3f))
        activityBaseBinding.rightText.setPadding(
            DensityUtils.dp2px(context, 10f),
            DensityUtils.dp2px(context, 4f),
            DensityUtils.dp2px(context, 10f),
            DensityUtils.dp2px(context, 4f)
        )
        activityBaseBinding.rightText.visibility = View.VISIBLE
        binding.etName.postDelayed({ showSoftInput(binding.etName) }, 500)
    }

    override fun initListeners() {
        // 提交事件
        activityBaseBinding.rightText.setOnClickListener {
            val expressNo = binding.etName.text.toString()
            // Empty input is rejected here as well, so a tap with no text never reaches the view
            // model.
            if (expressNo.isEmpty()) {
                Toaster.show(getString(R.string.str_input_invoice_number))
                return@setOnClickListener
            }
            showProgress()
            // The request edits a single field: "field" names it and "value" carries the typed
            // number.
            val map = mapOf(
                "id" to invoiceId, "field" to "express_no", "value" to expressNo
            )
            viewModel.editWithdraw(map)
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton(s.toString())
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }

    /**
     * Enabled means non-empty and at most 30 characters. For example, "" gives the muted color and
     * "SF123" the theme color, and clickability follows the same flag.
     */
    private fun updateSubmitButton(s: String?) {
        val enable =
            !s.isNullOrEmpty() && s.length <= 30
        activityBaseBinding.rightText.delegate.setBackgroundColor(
            if (enable) getThemeColor() else getResColor(R.color.color_7000C0A7)
        )
        activityBaseBinding.rightText.isClickable = enable
    }
}
