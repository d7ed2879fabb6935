/*
 * Shows the signed-in user's phone number from UserStore and offers two actions, changing the
 * phone and logging off the account, both reached through AppRouter. The layout calls ClickHandler
 * through data binding. An "event_update_phone" payload on the event bus makes the page re-read
 * UserStore, so the number shown follows a change made on another screen.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_mine.databinding.ActivityAccountSafeBinding
import eventbus.EventPayload

@Route(path = "/accountsafe/show")
class AccountSafeActivity : BaseActivity<BaseViewModel, ActivityAccountSafeBinding>() {
    override fun initViews() {
        // The layout's click attributes call into this handler, so its methods must stay public
        // and keep their names to match the binding expressions.
        binding.clickHandler = ClickHandler()
    }

    override fun handleIntent(savedInstanceState: Bundle?) {
        setPageTitle(getString(R.string.str_account_safe))
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onEvent(eventPayload: EventPayload) {
        // Every EventPayload reaches this subscriber, so other keys are ignored here.
        if(eventPayload.key == "event_update_phone"){
            binding.phoneText.text = UserStore.instance.phone
        }
    }

    override fun getLayoutId(): Int {
        return com.elrivia.module_mine.R.layout.activity_account_safe
    }

    override fun initListeners() {
        binding.phoneText.text = UserStore.instance.phone
    }

    inner class ClickHandler {
        fun openUpdatePhone() {
            // Opens the phone screen in update mode, passing code_type and a localized title as
            // query parameters.
            AppRouter.navigate(
                context,
                "yiyun://yiyunapp/phone/show?code_type=update_phone&title=" +
                        getString(R.string.str_update_phone)
            )
        }

        fun openLogoff() {
            AppRouter.navigate(context, RouterPaths.LOGOFF)
        }
    }
}
