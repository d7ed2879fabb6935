/*
 * Holds relative endpoint paths as compile-time string constants and builds the map of shared
 * request fields. commonParams reads user, device and network state from UserStore, DeviceUtils
 * and NetworkUtil each time it is called, so the returned values reflect the moment of the call.
 * The constants hold no state and need no call order.
 */
package app.api

import com.elrivia.module_common.utils.DeviceUtils
import com.elrivia.module_common.utils.EncryptUtils
import com.elrivia.module_common.utils.NetworkUtil
import com.elrivia.module_common.utils.UserStore

/**
 * ApiUrls has no instance members; everything lives in the companion, so callers write
 * ApiUrls.commonParams() or ApiUrls.siteList without creating an object.
 */
class ApiUrls {
    companion object {
        /**
         * Common request parameters: user, device and app information plus the push client id.
         */
        fun commonParams(): MutableMap<String, Any?> {
            // uid and token are read from UserStore on every call rather than cached, and the
            // map's Any? value type lets either one go in as null.
            val uid = UserStore.instance.userId
            // The device id is passed through EncryptUtils.md5Hex and then lowercased, so uuid is
            // always lowercase whatever casing the helper returns.
            val uuid = EncryptUtils.md5Hex(DeviceUtils.getDeviceId()).lowercase()
            val token = UserStore.instance.pushToken
            // A new MutableMap is built on each call, so a caller can add endpoint-specific keys
            // without changing the map another request receives.
            return mutableMapOf(
                "uid" to uid,
                "uuid" to uuid,
                "apptype" to "12",
                "sysdev" to "${DeviceUtils.getBrand()} ${DeviceUtils.getModel()}",
                "sysver" to DeviceUtils.getSystemVersion(),
                "appver" to DeviceUtils.getAppVersion(),
                "appchg" to DeviceUtils.getChannel(),
                "syswlan" to NetworkUtil.getWlanStatus(),
                "token" to token
            )
        }

        /**
         * Every path is relative with no leading slash; this union group covers sub members,
         * withdrawals, vod, doctors, customers, data counts and site balance, poster and share.
         */
        const val subMemberList: String = "union/member/subMemberLists"
        const val subMemberAdd: String = "union/member/addSubMember"
        const val subMemberUpdate: String = "union/member/updateSubMember"
        const val subMemberDelete: String = "union/member/deleteSubMember"
        const val siteBalance: String = "union/site/balance"
        const val withdrawalList: String = "union/withdrawal/list"
        const val withdrawal: String = "union/withdrawal"
        const val withdrawalAdd: String = "union/withdrawal/add"
        const val withdrawalGet: String = "union/withdrawal/get"
        const val withdrawalEdit: String = "union/withdrawal/edit"
        const val vodList: String = "union/vod/getVodLists"
        const val siteVodList: String = "union/vod/getSiteVodLists"
        const val doctorList: String = "union/doctor/getLists"
        const val sitePoster: String = "union/site/getPoster"
        const val customerList: String = "union/customer/getLists"
        const val vodLookList: String = "union/vod/vodLookLists"
        const val customerRob: String = "union/customer/rob"
        const val customerDeal: String = "union/customer/deal"
        const val customerUserInfo: String = "union/customer/userinfo"
        const val dataCountIndex: String = "union/datacount/index"
        const val dataCountList: String = "union/datacount/lists"
        const val dataCountListByMonth: String = "union/datacount/listsByMonth"
        const val siteShare: String = "union/site/share"

        /**
         * Login, account, push, upload, version, startup and notification routes come first, then
         * from siteFieldName on the site creation, info, auth and contract routes.
         */
        const val sendCode: String = "user/login/sendCode"
        const val phoneFastLogin: String = "user/login/phoneFastLogin"
        const val phoneLogin: String = "user/login/phoneLogin"
        const val logout: String = "user/login/logout"
        const val accountCancel: String = "user/account/cancel"
        const val updatePhone: String = "user/account/updatePhone"
        const val pushAdd: String = "misc/push/add"
        const val uploadAdd: String = "misc/upload/add"
        const val versionCheck: String = "misc/version/check"
        const val startupGet: String = "home/startup/get"
        const val notificationSetOk: String = "user/notification/setOk"
        const val cityList: String = "misc/tool/getCityList"
        const val siteFieldName: String = "union/site/getFieldName"
        /**
         * The string must match the server route exactly, so renaming the constant is harmless but
         * editing its value changes the request target.
         */
        const val siteCreate: String = "union/site/creteSite"
        const val siteList: String = "union/site/siteLists"
        const val siteInfo: String = "union/site/getSiteInfo"
        const val companySkip: String = "union/site/companySkip1"
        const val sitePersonal: String = "union/site/personal"
        const val siteAuthInfo: String = "union/site/getSiteAuthInfo"
        const val siteContract: String = "union/site/contract"
        const val siteContractEmail: String = "union/site/contractEmail"
        const val siteContractExpress: String = "union/site/contractExpress"
    }
}
