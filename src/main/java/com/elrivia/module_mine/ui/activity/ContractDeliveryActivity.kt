/*
 * Collects the shipping tracking number for a contract that is being mailed. The page reads the
 * contract id from its launch intent and labels the name field according to the user's site type.
 * It keeps the submit button enabled only while both the name and tracking fields hold text.
 * Submitting sends the name, tracking number and contract id to
 * ContractViewModel.sendContractExpress, and once contractExpressResult emits, the page shows a
 * success toast and closes.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_mine.databinding.ActivityContractDeliveryBinding
import com.elrivia.module_mine.viewmodel.ContractViewModel
import com.hjq.toast.Toaster

/**
 * 合同寄送物流单号页面
 */
@Route(path = "/contractdelivery/show")
class ContractDeliveryActivity : BaseActivity<ContractViewModel, ActivityContractDeliveryBinding>() {

    /**
     * Sent as contract_id with the submission; handleIntent also reads it straight from the intent
     * extra under the same key, so it holds that value once the page is set up.
     */
    @Autowired(name = "contract_id")
    @JvmField
    var contractId: String = ""

    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(getString(R.string.str_contract_delivery))
        contractId = intent.getStringExtra("contract_id").toString()
    }

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_contract_delivery

    override fun initViews() {
        // 监听输入框变化
        binding.etName1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.etTracking.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })

        viewModel.contractExpressResult.observe(this) {
            Toaster.show("提交成功")
            finish()
        }
    }

    override fun initListeners() {

        binding.tvSiteName.text = UserStore.instance.siteName

        // Site type 1 asks for the entity name and any other value asks for the operator name, but
        // either way the text is sent under the enterprise_name key.
        if (UserStore.instance.siteType == 1){
            binding.tvName1.text = "主体名称"
            binding.etName1.hint = "请输入主体名称"
        }else{
            binding.tvName1.text = "运营者名称"
            binding.etName1.hint = "请输入运营者名称"
        }

        binding.tvSubmit.setOnClickListener {
            val name = binding.etName1.text.toString()
            val trackingNo = binding.etTracking.text.toString()
            
            val params = mapOf(
                "enterprise_name" to name,
                "express_no" to trackingNo,
                "contract_id" to contractId
            )
            viewModel.sendContractExpress(params)
        }
    }

    private fun updateSubmitButton() {
        val name = binding.etName1.text.toString()
        val trackingNo = binding.etTracking.text.toString()

        // 确保两个EditText都有内容时按钮才可点击
        val shouldEnable = name.isNotEmpty() && trackingNo.isNotEmpty()
        // A disabled view does not fire its click listener, so empty fields never reach
        // sendContractExpress.
        binding.tvSubmit.isEnabled = shouldEnable

        // 根据状态改变按钮样式
        if (shouldEnable) {
            // The theme color marks the enabled state and the translucent color_7000C0A7 the
            // disabled one, so the look always follows the same condition as isEnabled.
            binding.tvSubmit.delegate.setBackgroundColor(getThemeColor())
        } else {
            binding.tvSubmit.delegate.setBackgroundColor(getResColor(R.color.color_7000C0A7))
        }
    }
}
