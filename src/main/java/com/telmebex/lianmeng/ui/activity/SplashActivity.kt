/*
 * Shows a splash ad with a five-second countdown, then calls UserStore.checkLoginAndGo through
 * goToMain. On a first run a privacy popup that cannot be dismissed must be agreed to before SDK
 * setup and the splash start, and refusing finishes the activity. The ad shown is the one cached
 * on an earlier launch. A fresh ad fetched by the view model is cached only once its image has
 * loaded, so it appears on a later launch. Event-bus events finish this activity or trigger the
 * same hand-off.
 */
package com.telmebex.lianmeng.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrivia.module_common.bean.SplashAdBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.ui.pop.ServerPrivacyPopup
import com.elrivia.module_common.utils.GsonProvider
import com.elrivia.module_common.utils.SdkInitializer
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.lxj.xpopup.XPopup
import com.telmebex.lianmeng.R
import com.telmebex.lianmeng.databinding.ActivitySplashBinding
import com.telmebex.lianmeng.viewmodel.SplashViewModel
import eventbus.EventPayload

/**
 * 启动广告
 */
@SuppressLint("CustomSplashScreen")
@Route(path = "/splash/show")
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    /**
     * Created in initSplash and cancelled in both goToMain and onDestroy, so onFinish cannot
     * navigate after a skip or after destruction.
     */
    private var countDownTimer: CountDownTimer? = null
    private var adData //广告数据
            : SplashAdBean.SplashAdData? = null

    /**
     * Read once when the activity is built, before loadSplashAd can overwrite the cache, so this
     * launch shows the previous ad.
     */
    private val cachedAdJson: String = UserStore.instance.splashAd
    /**
     * adData stays null until initSplash parses the cache, so taps before that, or on an ad
     * without a url, do nothing.
     */
    private fun openAdUrl(view: View) {
        val targetUrl = adData?.url.orEmpty()
        if (targetUrl.isNotEmpty()) {
            AppRouter.navigate(context, targetUrl)
        }
    }

    override fun initViews() {
        // Each ad the view model emits goes only to the cache, not to the screen.
        viewModel.splashAdLiveData.observe(this) { data ->
            cacheSplashAd(data)
        }
    }

    override fun handleIntent(bundle: Bundle?) {
        setGestureEnabled(false)
        activityBaseBinding.toolbar.visibility = View.GONE
        binding.tvSkip.setOnClickListener { view: View -> skipSplash(view) }
    }

    /**
     * Cancelling here stops a pending onFinish from calling goToMain after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * goToMain does not finish the activity itself; the finish events below close it, and the
     * isFinishing check stops a second finish when several arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onSplashEvent(eventPayload: EventPayload) {
        when (eventPayload.getKey()) {
            "event_start_main_or_login" -> goToMain()
            "event_finish_splash", "event_login_cancel", "event_login_success" -> if (!isFinishing) {
                finish()
            }
        }
    }

    override fun initListeners() {
        // A launcher MAIN intent that lands on an activity that is not the task root finishes at
        // once, leaving the screens already in that task in place.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action?.startsWith(Intent.ACTION_MAIN) == true) {
            finish()
            return
        }
        if (UserStore.instance.isPrivacyAgreed) {
            initSplash()
        } else {
            // With back and outside touch disabled, the popup closes only through onChoice.
            val builder = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
            val popup = ServerPrivacyPopup(context)
            popup.setPrivacyChoiceListener(object : ServerPrivacyPopup.PrivacyChoiceListener {
                override fun onChoice(agreed: Boolean) {
                    if (agreed) {
                        UserStore.instance.isPrivacyAgreed = true
                        SdkInitializer.init(context)
                        initSplash()
                    } else {
                        finish()
                    }
                }
            })
            builder
                .asCustom(popup)
                .show()
        }
        // Set even while the privacy popup is showing; openAdUrl does nothing until adData is set.
        binding.ivSplashAd.setOnClickListener { view: View -> openAdUrl(view) }
    }

    /**
     * If onpic is empty nothing is written and the older cached ad stays; any exception is caught
     * and the cache is left as it was.
     */
    private fun cacheSplashAd(splashAdBean: SplashAdBean) {
        try {
            val adData = splashAdBean.ad
            val iconUrl = adData?.onpic.orEmpty()
            if (iconUrl.isNotEmpty()) {
                GlideImageLoader.load(context, iconUrl, object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        // Only the inner ad data is stored, which matches the SplashAdData type
                        // parsed in initSplash.
                        GsonProvider.getGson()?.toJson(adData)?.let {
                            UserStore.instance.splashAd = it
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        } catch (e: Exception) {
        }
    }

    /** 跳过  */
    private fun skipSplash(view: View) {
        goToMain()
    }

    private fun initSplash() {
        // The push id is saved and registered only when the SDK returns a non-null client id.
        PushManager.getInstance().getClientid(context)?.let { clientId ->
            UserStore.instance.pushToken = clientId
            viewModel.registerPush()
        }
        binding.tvSkip.text = "跳过  "
        binding.tvSkip.visibility = View.VISIBLE
        // The result arrives later through the splashAdLiveData observer set in initViews.
        viewModel.loadSplashAd()
        try {
            // An empty cache or a parse failure falls back to the bundled launch image.
            if (cachedAdJson.isNotEmpty()) {
                adData = GsonProvider.getGson()?.fromJson(cachedAdJson, SplashAdBean.SplashAdData::class.java)
                GlideImageLoader.display(adData?.onpic, binding.ivSplashAd)
            } else {
                GlideImageLoader.display(R.mipmap.ic_launch_ad, binding.ivSplashAd)
            }
        } catch (e: Exception) {
            GlideImageLoader.display(R.mipmap.ic_launch_ad, binding.ivSplashAd)
        }
        // 倒计时
        countDownTimer = object : CountDownTimer(5000, 1000) {
            // Integer division truncates, so 3400 ms left shows "跳过  3".
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSkip.text = "跳过  " + millisUntilFinished / 1000
            }

            override fun onFinish() {
                goToMain()
            }
        }.start()
    }

    /**
     * Cancelling first stops the timer's onFinish from calling checkLoginAndGo a second time after
     * a skip tap or an event.
     */
    private fun goToMain() {
        countDownTimer?.cancel()
        UserStore.instance.checkLoginAndGo(context)
    }

    /**
     * Dark status-bar icons with the navigation bar hidden give the ad the full screen.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
