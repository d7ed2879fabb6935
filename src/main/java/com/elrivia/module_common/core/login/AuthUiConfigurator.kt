/*
 * Builds the one-tap login page for the phone-number auth SDK. configureAuthPage clears earlier
 * XML registrations, registers two extra TextViews, applies one AuthUIConfig of sizes, colors,
 * texts and privacy links, and then attaches a click listener. The extra views come from private
 * factory methods that place them with RelativeLayout margins in dp; tapping the extra-login view
 * routes to the app's login screen. UI click events return through onAuthUiClick, which parses the
 * SDK's JSON payload and either asks the user to agree or logs and reports a privacy-link event.
 * Every helper call uses a safe call, so a null helper makes configureAuthPage do nothing beyond
 * reading the SDK version.
 */
package com.elrivia.module_common.core.login

import analytics.Analytics
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrivia.module_common.R
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.DensityUtils
import com.elrivia.module_common.utils.log.LogUtils
import com.hjq.toast.Toaster
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import app.api.AppConfig
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state, so every input reaches the page through configureAuthPage's parameters.
 */
object AuthUiConfigurator {
    /**
     * LoginManager calls this after checkEnvAvailable and before getLoginToken. carrier only
     * selects the slogan text: any value other than the three codes, including null, gets the
     * generic text.
     */
    fun configureAuthPage(context: Context, carrier: String?, authHelper: PhoneNumberAuthHelper?) {
        val systemVersion = Build.VERSION.SDK_INT
        // Only API 26 exactly gets SCREEN_ORIENTATION_BEHIND. For example, SDK_INT 26 gives
        // BEHIND, while 25 or 27 give sensor portrait.
        val screenOrientation =
            if (systemVersion == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        authHelper?.removeAuthRegisterXmlConfig()
        // Because of the safe call, this view is only built when a helper exists. The SDK hands a
        // Context to the custom interface, but navigateToLogin routes with the context passed into
        // this method.
        authHelper?.addAuthRegistViewConfig(
            "tv_other_login",
            AuthRegisterViewConfig.Builder()
                .setView(createOtherLoginButton(context))
                .setRootViewId(0)
                .setCustomInterface { navigateToLogin(context, it) }
                .build()
        )
        // Registered with no custom interface, so it only shows text below the extra-login button:
        // it sits at a 367 dp top margin, against 308 dp for the button.
        authHelper?.addAuthRegistViewConfig(
            "tv_register_prompt",
            AuthRegisterViewConfig.Builder()
                .setView(createRegisterPromptView(context))
                .setRootViewId(0)
                .build()
        )

        // The SDK offsets are plain numbers here, while the custom views compute theirs in dp
        // through DensityUtils. Keep the two in step when moving items; for example, the login
        // button is at offset 250 with height 45, and the extra-login view starts at 308 dp.
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setLightColor(true)
                .setNavReturnHidden(true)
                .setNavColor(ContextCompat.getColor(context, R.color.white))
                .setStatusBarColor(ContextCompat.getColor(context, R.color.white))
                .setLogoImgPath("icon_login_logo")
                .setLogoHidden(false)
                .setLogoWidth(84)
                .setLogoHeight(72)
                .setLogoOffsetY(74)
                .setNumberSize(24)
                .setNumberColor(ContextCompat.getColor(context, R.color.color_222222))
                .setNumFieldOffsetY(200)
                .setSloganText(
                    when (carrier) {
                        "CMCC" -> "中国移动提供认证服务"
                        "CUCC" -> "中国联通提供认证服务"
                        "CTCC" -> "中国电信提供认证服务"
                        else -> "认证服务由统一认证提供"
                    }
                )
                .setSloganTextColor(ContextCompat.getColor(context, R.color.color_C9C9C9))
                .setSloganTextSize(14)
                .setSloganOffsetY(172)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setLogBtnTextColor(ContextCompat.getColor(context, R.color.white))
                .setLogBtnTextSize(18)
                .setLogBtnOffsetY(250)
                .setLogBtnHeight(45)
                .setLogBtnMarginLeftAndRight(28)
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setAppPrivacyOne("用户服务协议", AppConfig.agreementUrl)
                .setAppPrivacyTwo("隐私政策", AppConfig.secretUrl)
                .setAppPrivacyColor(
                    Color.parseColor("#999999"),
                    Color.parseColor("#4E9FFC")
                )
                .setPrivacyOffsetY(440)
                .setPrivacyTextSize(12)
                .setPrivacyMargin(46)
                .setPrivacyBefore("我已阅读并同意")
                .setProtocolGravity(Gravity.CENTER)
                .setCheckedImgPath("icon_check")
                .setUncheckedImgPath("icon_uncheck")
                .setCheckBoxHeight(14)
                .setCheckBoxWidth(14)
                .setWebViewStatusBarColor(ContextCompat.getColor(context, R.color.white))
                .setWebNavColor(ContextCompat.getColor(context, R.color.white))
                .setWebNavTextColor(ContextCompat.getColor(context, R.color.black))
                .setWebNavReturnImgPath("iv_back")
                .setWebNavTextSize(18)
                .setAuthPageActIn("slide_in_right", "slide_out_left")
                .setAuthPageActOut("slide_in_left", "slide_out_right")
                .setScreenOrientation(screenOrientation)
                .create()
        )

        // Passed by reference, so onAuthUiClick's parameter order (code, context, jsonText) has to
        // match the listener's callback.
        authHelper?.setUIClickListener(::onAuthUiClick)
    }

    /**
     * An empty or null jsonText leaves jsonObject null, and malformed JSON yields an empty object.
     * In both cases optBoolean falls back to false, so the agreement toast still shows for the
     * first code. Codes other than the two listed are ignored.
     */
    private fun onAuthUiClick(code: String?, context: Context, jsonText: String?) {
        var jsonObject: JSONObject? = null
        try {
            if (!TextUtils.isEmpty(jsonText)) {
                jsonObject = JSONObject(jsonText)
            }
        } catch (exception: JSONException) {
            jsonObject = JSONObject()
        }

        when (code) {
            "700002" -> {
                // The ?: false covers a null object. For example, the payload {"isChecked":true}
                // shows nothing, while {} or no payload at all shows the toast.
                if (!(jsonObject?.optBoolean("isChecked") ?: false)) {
                    Toaster.show(context.getString(R.string.str_please_agree_service))
                }
            }

            "700004" -> {
                // A null jsonObject makes privacyName null, and the string template below then
                // writes it as the text "null".
                val privacyName = jsonObject?.optString("name")
                val privacyUrl = jsonObject?.optString("url")
                LogUtils.logInfo("点击协议 $jsonObject")
                // Reports the clicked document's name under the key defkey.
                Analytics.onEvent(
                    context,
                    "user_agreement",
                    mapOf<String, Any>("defkey" to "$privacyName")
                )
            }
        }
    }

    private fun createCloseView(context: Context): View {
        val closeBtnView = TextView(context)
        val closeBtnLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = DensityUtils.dp2px(context, 15f)
        closeBtnLayoutParams.setMargins(margin, margin, margin, margin)
        closeBtnView.setText(R.string.str_close)
        closeBtnView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        closeBtnView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        closeBtnView.layoutParams = closeBtnLayoutParams
        return closeBtnView
    }

    /**
     * Uses the same 45 and 28 values as the SDK login button's height and side margins, and the
     * 308 dp top margin places it below that button.
     */
    private fun createOtherLoginButton(context: Context): View {
        val otherBtnView = TextView(context)
        val otherBtnLayoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(context, 45f)
            )
        otherBtnLayoutParams.setMargins(
            DensityUtils.dp2px(context, 28f),
            DensityUtils.dp2px(context, 308f),
            DensityUtils.dp2px(context, 28f),
            0
        )
        // CENTER_HORIZONTAL only takes effect inside a RelativeLayout parent, which is why
        // RelativeLayout.LayoutParams are used here.
        otherBtnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherBtnView.setText(R.string.login_other)
        otherBtnView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        otherBtnView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        otherBtnView.gravity = Gravity.CENTER
        otherBtnView.background = ContextCompat.getDrawable(context, R.drawable.login_other_btn_bg)
        otherBtnView.layoutParams = otherBtnLayoutParams
        return otherBtnView
    }

    private fun createRegisterPromptView(context: Context): View {
        val promptView = TextView(context)
        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        // Only the 367 dp top margin positions it vertically; left and right margins stay 0
        // because CENTER_HORIZONTAL handles horizontal placement.
        layoutParams.setMargins(0, DensityUtils.dp2px(context, 367f), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        promptView.setText(R.string.login_register_prompt)
        promptView.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        promptView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        promptView.layoutParams = layoutParams
        return promptView
    }

    /**
     * Routes with the context captured at configure time, not the clickedContext the SDK supplies,
     * and opens the login URI with type=1.
     */
    private fun navigateToLogin(context: Context, clickedContext: Context) {
        AppRouter.navigate(context, "yiyun://yiyunapp/login/show?type=1")
    }

}
