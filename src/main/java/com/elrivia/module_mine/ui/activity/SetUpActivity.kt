/*
 * Settings screen that fills its rows in initListeners from app info, CacheUtils, MMKV keys and
 * UserStore, and hands all row clicks to SetUpClickHandler, which the layout reaches through the
 * presenter binding variable. An update check starts in initViews. The version row changes only
 * when onUpdateEvent receives one of its two keys. hasNewVersion is the state shared between
 * onUpdateEvent and the click handler. Clear-cache and logout both set their CommonDialog listener
 * first and then show the dialog.
 */
package com.elrivia.module_mine.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.login.LoginManager
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.core.ui.pop.ChangeDomainPopup
import com.elrivia.module_common.utils.AppInfoUtils
import com.elrivia.module_common.utils.CacheUtils
import com.elrivia.module_common.utils.ClipboardUtils
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.update.AppRestarter
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_mine.databinding.ActivitySetUpBinding
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import app.api.AppConfig
import eventbus.EventPayload

/**
 * 设置页面
 */
@Route(path = "/setup/show")
class SetUpActivity : BaseActivity<BaseViewModel, ActivitySetUpBinding>() {
    /**
     * Starts false and is set to true only by the "can_update_version" event; nothing in this
     * class resets it, so one such event enables the update tap for the life of the activity.
     */
    private var hasNewVersion = false

    override fun initViews() {
        // Must be set before the user can tap, because every row click in the layout calls a
        // method of this handler.
        binding.presenter = SetUpClickHandler()
        AppRestarter.checkUpdate(this)
    }


    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(getString(R.string.str_set_up))
    }

    /**
     * Runs on the main thread because it writes to views. Keys other than the two below are
     * ignored, and "is_latest_version" changes only the label, never hasNewVersion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onUpdateEvent(eventPayload: EventPayload) {
        when (eventPayload.key) {
            "is_latest_version" -> binding.tvItem3.text = "已是最新版本"
            "can_update_version" -> {
                //立即更新
                hasNewVersion = true
                binding.tvItem3.text = "立即更新"
            }
        }
    }

    override fun getLayoutId() = com.elrivia.module_mine.R.layout.activity_set_up

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        // These rows are rewritten each time initListeners runs, and the cache row shows whatever
        // text CacheUtils.getCacheSize formats.
        binding.tvItem8.text = "版本号：V${AppInfoUtils.getVersionName()}"
        binding.tvItem5.text = "客服邮箱：service@support.example"
        binding.tvItem7.text = "客服电话：10000000000"
        binding.tvItem1.text = CacheUtils.getCacheSize(context)
        // The domain row is shown only while "is_domain_pro" reads false, and a missing key also
        // reads false. showChangeDomainPopup applies the same flag at tap time.
        val domain = MMKV.defaultMMKV().decodeString("app_domain", "")
        val isDomainPro = MMKV.defaultMMKV().decodeBool("is_domain_pro")
        if (!isDomainPro) {
            binding.tvItem4.text = domain
            binding.llItem4.visibility = View.VISIBLE
        } else {
            binding.llItem4.visibility = View.GONE
        }
        // With a siteCount of 0 or 1 the site-switch row is hidden. With 2 or more it is shown.
        val siteCount = UserStore.instance.siteCount
        binding.tvItem2.visibility = if (siteCount <= 1) View.GONE else View.VISIBLE
    }

    inner class SetUpClickHandler {
        /**
         * A tap does nothing until hasNewVersion is true. After that it calls checkUpdate again
         * with two extra true flags.
         */
        fun checkAppUpdate() {
            if (hasNewVersion) {
                AppRestarter.checkUpdate(this@SetUpActivity, true, true)
            }
        }

        fun openAccountSafety() {
            AppRouter.navigate(context, RouterPaths.ACCOUNT_SAFE)
        }

        fun showClearCacheDialog() {
            // The listener is set before newInstance creates the dialog, so the confirm callback
            // belongs to the dialog shown just below.
            CommonDialog.setListener(object : CommonDialog.DialogListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    CacheUtils.clearCache(context)
                    // The label is set to a fixed zero text rather than measured again after
                    // clearing.
                    binding.tvItem1.text = "0.0M"
                }
            })
            CommonDialog.newInstance("提示", "确定清除缓存吗？", "确定", oneButton = true).show(supportFragmentManager, "llClearCache")
        }

        fun showChangeDomainPopup() {
            // The flag is read again at tap time, so when it is true the tap opens nothing, even
            // if the row is somehow visible.
            val isDomainPro = MMKV.defaultMMKV().decodeBool("is_domain_pro")
            if (!isDomainPro) {
                val popup = ChangeDomainPopup(context)
                XPopup.Builder(context)
                    .asCustom(popup)
                    .show()
            }
        }

        fun openAgreementPage() {
            AppRouter.navigate(context, AppConfig.agreementUrl)
        }

        fun openPrivacyPage() {
            AppRouter.navigate(context, AppConfig.secretUrl)
        }

        fun openAboutPage() {
            AppRouter.navigate(context, AppConfig.aboutUrl)
        }

        fun openChooseSite() {
            AppRouter.navigate(context, RouterPaths.CHOOSE_SITE)
        }

        fun sendEmail() {
            // Copies the same address that initListeners shows in tvItem5, so the two literals
            // must change together.
            ClipboardUtils.copy(context, "service@support.example")
        }

        fun showLogoutDialog() {
            CommonDialog.setListener(object : CommonDialog.DialogListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    // Local user data is cleared through UserStore only inside onComplete, that
                    // is, after LoginManager reports that logout has finished.
                    LoginManager.logout(context, object : LoginManager.LogoutListener {
                        override fun onComplete() {
                            UserStore.instance.logout(context)
                        }
                    })
                }
            })
            CommonDialog.newInstance("提示", "确定退出登录吗？", "确定", oneButton = true).show(supportFragmentManager, "rbExit")
        }

        fun callService() {
            // Copies the same number shown in tvItem7, so the two literals must change together.
            ClipboardUtils.copy(context, "10000000000")
        }
    }
}
