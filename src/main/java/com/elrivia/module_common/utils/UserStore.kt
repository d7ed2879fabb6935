/*
 * Keeps the signed-in user's session, current site, location and app flags as properties that read
 * and write the default MMKV store directly. Nothing is cached in the object, and the values
 * survive restarts. String getters fall back to an empty string, or to "0" for the site id and the
 * city and province codes, while phone, latitude and longitude can return null. The login flow
 * runs checkLoginAndGo, the site-list request, SiteListCallback, selectSiteAndRoute and then
 * possibly navigateHomeAndFinish, and each step casts the given context to BaseActivity.
 */
package com.elrivia.module_common.utils

import android.content.Context
import android.text.TextUtils
import app.api.ApiUrls
import callback.RequestCallback
import com.elrivia.module_common.bean.LoginUserBean
import com.elrivia.module_common.bean.SiteInfoBean
import com.elrivia.module_common.bean.SiteList
import com.elrivia.module_common.bean.SplashAdBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.login.LoginManager
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.router.RouterPaths
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV
import eventbus.EventBusProvider
import eventbus.EventPayload
import http.HttpClient

class UserStore private constructor() {

    /**
     * Hides the progress shown by checkLoginAndGo on either outcome. On success it stores the list
     * size as siteCount and passes the only site's id when there is exactly one, otherwise "0".
     * For example, a list of three stores 3 and leads to the choose-site screen.
     */
    private class SiteListCallback(
        private val activity: BaseActivity<*, *>,
        private val user: UserStore,
        private val context: Context
    ) :
        RequestCallback<SiteList>() {
        override fun onFailure(code: Int, message: String?) {
            activity.hideProgress()
            Toaster.show(message)
        }

        override fun onSuccess(data: SiteList) {
            activity.hideProgress()
            user.siteCount = data.size
            user.selectSiteAndRoute(context, if (data.size == 1) data[0].site_id else "0")
        }
    }

    /**
     * Opens the home route on its first tab, posts the login-success event and finishes the
     * current screen, which has to be a BaseActivity or the cast throws.
     */
    private fun navigateHomeAndFinish(context: Context) {
        AppRouter.navigate(context, "yiyun://yiyunapp/index/show?index=0")
        EventBusProvider.getInstance().post(EventPayload("event_login_success"))
        (context as BaseActivity<*, *>).finish()
    }

    var userId: String
        get() = MMKV.defaultMMKV().decodeString("user_id", "") ?: ""
        set(userId) {
            MMKV.defaultMMKV().encode("user_id", userId)
        }

    var userName: String
        get() = MMKV.defaultMMKV().decodeString("user_name", "") ?: ""
        set(name) {
            MMKV.defaultMMKV().encode("user_name", name)
        }

    var header: String
        get() = MMKV.defaultMMKV().decodeString("user_header", "") ?: ""
        set(user_header) {
            MMKV.defaultMMKV().encode("user_header", user_header)
        }

    var token: String
        get() = MMKV.defaultMMKV().decodeString("user_token", "") ?: ""
        set(user_token) {
            MMKV.defaultMMKV().encode("user_token", user_token)
        }

    var userInfo: String
        get() = MMKV.defaultMMKV().decodeString("user_info", "") ?: ""
        set(userInfo) {
            MMKV.defaultMMKV().encode("user_info", userInfo)
        }

    /**
     * Defaults to "0", the same value clearUser writes back and SiteListCallback passes when there
     * is not exactly one site.
     */
    var siteId: String
        get() = MMKV.defaultMMKV().decodeString("user_site_id", "0") ?: "0"
        set(userSiteID) {
            MMKV.defaultMMKV().encode("user_site_id", userSiteID)
        }
    /**
     * Unlike most properties here, the getter keeps MMKV's nullable result instead of turning it
     * into an empty string, and the setter accepts null.
     */
    var phone: String?
        get() = MMKV.defaultMMKV().decodeString("user_phone", "")
        set(phone) {
            MMKV.defaultMMKV().encode("user_phone", phone)
        }
    var avatar: String
        get() = MMKV.defaultMMKV().decodeString("user_avatar", "") ?: ""
        set(userAvatar) {
            MMKV.defaultMMKV().encode("user_avatar", userAvatar)
        }

    var siteType: Int
        get() = MMKV.defaultMMKV().decodeInt("user_site_type", 0)
        set(siteType) {
            MMKV.defaultMMKV().encode("user_site_type", siteType)
        }

    var siteName: String
        get() = MMKV.defaultMMKV().decodeString("user_site_name", "") ?: ""
        set(userSiteName) {
            MMKV.defaultMMKV().encode("user_site_name", userSiteName)
        }

    var regCode: String
        get() = MMKV.defaultMMKV().decodeString("user_regcode", "") ?: ""
        set(regCode) {
            MMKV.defaultMMKV().encode("user_regcode", regCode)
        }

    /**
     * Read by selectSiteAndRoute to pick the next screen, and written at login and after the site
     * list arrives.
     */
    var siteCount: Int
        get() = MMKV.defaultMMKV().decodeInt("user_site_count", 0)
        set(userSiteCount) {
            MMKV.defaultMMKV().encode("user_site_count", userSiteCount)
        }

    /**
     * SdkInitializer.init checks this flag before starting any third-party SDK.
     */
    var isPrivacyAgreed: Boolean
        get() = MMKV.defaultMMKV().decodeBool("data_agree_privacy", false)
        set(isAgreePrivacy) {
            MMKV.defaultMMKV().encode("data_agree_privacy", isAgreePrivacy)
        }

    var isGuideClicked: Boolean
        get() = MMKV.defaultMMKV().decodeBool("data_click_guide", false)
        set(isGuideClicked) {
            MMKV.defaultMMKV().encode("data_click_guide", isGuideClicked)
        }

    /**
     * When true, checkLoginAndGo skips the site-list request and goes straight home; clearUser
     * sets it back to false.
     */
    var isMainOpened: Boolean
        get() = MMKV.defaultMMKV().decodeBool("data_open_main", false)
        set(isMainOpened) {
            MMKV.defaultMMKV().encode("data_open_main", isMainOpened)
        }


    var localCityCode: String
        get() = MMKV.defaultMMKV().decodeString("data_local_city_code", "0") ?: "0"
        set(code) {
            MMKV.defaultMMKV().encode("data_local_city_code", code)
        }

    var localCityName: String
        get() = MMKV.defaultMMKV().decodeString("data_local_city_name", "") ?: ""
        set(city) {
            MMKV.defaultMMKV().encode("data_local_city_name", city)
        }

    var localProCity: String
        get() = MMKV.defaultMMKV().decodeString("data_local_pro_city", "") ?: ""
        set(city) {
            MMKV.defaultMMKV().encode("data_local_pro_city", city)
        }

    var provinceCode: String
        get() = MMKV.defaultMMKV().decodeString("data_province_code", "0") ?: "0"
        set(code) {
            MMKV.defaultMMKV().encode("data_province_code", code)
        }
    var province: String
        get() = MMKV.defaultMMKV().decodeString("data_province", "") ?: ""
        set(province) {
            MMKV.defaultMMKV().encode("data_province", province)
        }

    //获取渠道号
    var channelId: String
        get() = MMKV.defaultMMKV().decodeString("user_field_channel_id", "") ?: ""
        set(channelID) {
            MMKV.defaultMMKV().encode("user_field_channel_id", channelID)
        }
    var latitude: String?
        get() = MMKV.defaultMMKV().decodeString("data_latitude", "")
        set(latitude) {
            MMKV.defaultMMKV().encode("data_latitude", latitude)
        }
    var longitude: String?
        get() = MMKV.defaultMMKV().decodeString("data_longitude", "")
        set(longitude) {
            MMKV.defaultMMKV().encode("data_longitude", longitude)
        }
    var splashAd: String
        get() = MMKV.defaultMMKV().decodeString("data_splash_ad", "") ?: ""
        set(splash) {
            MMKV.defaultMMKV().encode("data_splash_ad", splash)
        }

    var updateDayFirst: String
        get() = MMKV.defaultMMKV().decodeString("data_update_is_day_first", "") ?: ""
        set(updateDayFirst) {
            MMKV.defaultMMKV().encode("data_update_is_day_first", updateDayFirst)
        }

    var pushToken: String
        get() = MMKV.defaultMMKV().decodeString("user_push_token", "") ?: ""
        set(push_token) {
            MMKV.defaultMMKV().encode("user_push_token", push_token)
        }

    /**
     * Resets the session and site fields, and siteId returns to "0" rather than empty. The privacy
     * and guide flags, city and province codes, channel, coordinates, splash ad, update marker,
     * push token, site name and site type keep their stored values.
     */
    fun clearUser() {
        avatar = ""
        phone = ""
        userId = ""
        token = ""
        userName = ""
        userInfo = ""
        header = ""
        province = ""
        localCityName = ""
        localProCity = ""
        regCode = ""
        siteId = "0"
        siteCount = 0
        isMainOpened = false
    }

    /**
     * Stores only the id, token, regCode and the site id and count taken from the nested
     * site_info; name, phone and the other fields keep their old values.
     */
    fun saveLoginUser(data: LoginUserBean) {
        this.userId = data.uid
        this.token = data.token
        this.regCode = data.reg
        this.siteId = data.site_info.site_id
        this.siteCount = data.site_info.site_count
    }

    fun saveSiteInfo(data: SiteInfoBean) {
        siteName = data.site_name
        siteType = data.type
    }

    fun onSplashAdReceived(data: SplashAdBean) {
    }


    /**
     * Empty token starts one-key login. A main screen opened before goes straight home. Otherwise
     * the progress shown here is hidden in both onSuccess and onFailure.
     */
    fun checkLoginAndGo(mContext: Context) {
        // The cast happens before any branch, so even the one-key login path needs a BaseActivity.
        val activity = mContext as BaseActivity<*, *>
        if (TextUtils.isEmpty(token)) {
            LoginManager.initOneKeyLogin(mContext)
        } else if (isMainOpened) {
            navigateHomeAndFinish(mContext)
        } else {
            activity.showProgress()
            HttpClient.send(GetRequest(ApiUrls.siteList))
                .execute(SiteListCallback(activity, this, mContext))
        }
    }

    fun fetchSiteInfo() {
        // A failed request is ignored, which leaves the stored site name and type unchanged.
        HttpClient.send(GetRequest(ApiUrls.siteInfo))
            .execute(object : RequestCallback<SiteInfoBean>() {
                override fun onSuccess(data: SiteInfoBean) {
                    saveSiteInfo(data)
                }

                override fun onFailure(code: Int, message: String?) {}
            })
    }

    /**
     * The branch comes from the stored siteCount, not from siteID, so siteCount must be saved
     * first, as SiteListCallback does. A count of 1 saves the id and opens home, 0 opens site
     * creation, above 1 opens site choice, and a negative count opens nothing. The screen is
     * finished at the end in every case, and for a count of 1 navigateHomeAndFinish has already
     * finished it.
     */
    fun selectSiteAndRoute(mContext: Context, siteID: String) {
        if (siteCount == 0) {
            AppRouter.navigate(mContext, RouterPaths.CREATE_SITE)

        } else if (siteCount == 1) {
            this.siteId = siteID
            navigateHomeAndFinish(mContext)

        } else if (siteCount > 1) {
            AppRouter.navigate(mContext, RouterPaths.CHOOSE_SITE)

        }
        (mContext as BaseActivity<*, *>).finish()
    }

    fun logout(mContext: Context) {
        // The logout event is posted before the stored fields are cleared, and then one-key login
        // starts.
        EventBusProvider.getInstance().post(EventPayload("loginOutSuccess"))
        clearUser()
        LoginManager.initOneKeyLogin(mContext)
    }

    companion object {
        /**
         * Created eagerly with the companion, and the private constructor keeps this the only
         * instance.
         */
        val instance = UserStore()
    }
}
