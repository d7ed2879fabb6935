/*
 * Creates a sub-account or edits an existing one passed in through start. handleIntent decides the
 * mode: with a SubAccountListBeanItem extra it fills in name, phone, role and state and shows
 * btnFirst; otherwise the form starts empty. ClickHandler is bound to the layout and changes
 * roleId and state. updateSubmitState recomputes the save button after every change. onSaveClick
 * validates the input and calls updateSubAccount or addSubAccount, and each result observer closes
 * the page.
 */
package com.elrivia.module_mine.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.SubAccountListBeanItem
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.utils.CallUtils
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_mine.databinding.ActivityCreateSubAccountBinding
import com.elrivia.module_mine.viewmodel.SubAccountViewModel
import com.hjq.toast.Toaster

@Route(path = "/createsubaccount/show")
class CreateSubAccountActivity : BaseActivity<SubAccountViewModel, ActivityCreateSubAccountBinding>() {

    /**
     * Stays 0 until a role is picked; selectRoleAdmin sets 2 and selectRoleStaff sets 3, and 0
     * keeps the save button disabled.
     */
    private var roleId = 0

    /**
     * Toggles between 1 and 2; 1 shows the enabled switch icon.
     */
    private var state = 1

    /**
     * Non-null only in edit mode; its uid is sent by the update call and by resetPassword.
     */
    private var subAccount: SubAccountListBeanItem? = null

    companion object {
        fun start(context: Context, subAccountListBeanItem: SubAccountListBeanItem) {
            val intent = Intent(context, CreateSubAccountActivity::class.java).apply {
                putExtra("subAccountBean", subAccountListBeanItem)
            }
            context.startActivity(intent)
        }
    }

    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(getString(R.string.str_create_sub_account))

        // A missing extra casts to null and leaves the page in create mode.
        subAccount = intent.getSerializableExtra("subAccountBean") as SubAccountListBeanItem?
        if (subAccount != null) {
            binding.btnFirst.visibility = View.VISIBLE
            binding.etName.setText(subAccount?.nickname)
            binding.etNumber.setText(subAccount?.phone)
            // Making the phone field unfocusable keeps the phone number fixed while editing.
            binding.etNumber.isFocusable = false
            roleId = subAccount?.roleid ?: 0
            // Any role other than 2 marks the third icon, so a stored role of 3 shows as staff.
            binding.ivFirstIcon.setImageResource(if (roleId == 2) R.mipmap.icon_round_check else R.mipmap.icon_round_uncheck)
            binding.ivThirdIcon.setImageResource(if (roleId == 2) R.mipmap.icon_round_uncheck else R.mipmap.icon_round_check)
            state = subAccount?.state ?: 1
            binding.ivSecondIcon.setImageResource(if (state == 1) R.mipmap.icon_switch_enable else R.mipmap.icon_switch_disable)
            // Called directly because the prefilled text may be set before the watchers are
            // attached, and role and state changes never pass through a watcher.
            updateSubmitState()
        } else {
            binding.btnFirst.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_create_sub_account

    override fun initViews() {
        binding.model = ClickHandler()
        viewModel.addResult.observe(this) {
            Toaster.show("创建成功")
            finish()
        }
        viewModel.deleteResult.observe(this) {
            finish()
        }
        viewModel.updateResult.observe(this) {
            Toaster.show("修改成功")
            finish()
        }
    }

    override fun initListeners() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    inner class ClickHandler {
        fun selectRoleAdmin() {
            roleId = 2
            binding.ivFirstIcon.setImageResource(R.mipmap.icon_round_check)
            binding.ivThirdIcon.setImageResource(R.mipmap.icon_round_uncheck)
            updateSubmitState()
        }

        fun selectRoleStaff() {
            roleId = 3
            binding.ivFirstIcon.setImageResource(R.mipmap.icon_round_uncheck)
            binding.ivThirdIcon.setImageResource(R.mipmap.icon_round_check)
            updateSubmitState()
        }

        /**
         * The icon is chosen from the old state before it flips, so starting from 1 the disabled
         * icon is shown and state becomes 2.
         */
        fun toggleState() {
            binding.ivSecondIcon.setImageResource(if (state == 1) R.mipmap.icon_switch_disable else R.mipmap.icon_switch_enable)
            state = if (state == 1) 2 else 1
            updateSubmitState()
        }

        fun resetPassword() {
            // Sends an empty uid when no account was passed in; deleteResult then closes the page
            // without a toast.
            viewModel.deleteSubAccount(subAccount?.uid ?: "")
        }

        fun onSaveClick() {
            val name = binding.etName.text.toString()
            val phone = binding.etNumber.text.toString()
            // Stricter than the button rule: for example, a one-character name enables the button
            // but is rejected here.
            if (name.length < 2) {
                Toaster.show("请输入正确的姓名")
                return
            }
            if (!CallUtils.isValidPhone(phone)) {
                Toaster.show("请输入正确的手机号")
                return
            }
            val param = mutableMapOf<String, Any>().apply {
                put("phone", phone)
                put("nickname", name)
                put("roleid", roleId)
                put("state", state)
            }
            // With an existing account, its uid is added and the same fields go to
            // updateSubAccount; otherwise addSubAccount creates a new one.
            if (subAccount != null) {
                param["uid"] = subAccount?.uid ?: ""
                viewModel.updateSubAccount(param)
            } else {
                viewModel.addSubAccount(param)
            }
        }
    }

    fun updateSubmitState() {
        // An empty field or an unpicked role disables the button and gives it the translucent
        // color.
        val disable =
            binding.etName.text.toString().isEmpty() || binding.etNumber.text.toString()
                .isEmpty() || roleId == 0
        binding.btnSecond.delegate.setBackgroundColor(if (disable) getResColor(R.color.color_7000C0A7) else getThemeColor())
        binding.btnSecond.isEnabled = !disable
    }
}
