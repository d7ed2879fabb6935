/*
 * Drives one-tap phone login and logout as a singleton that holds the SDK helper, its listener,
 * the last token result, a context and the loading dialog. initOneKeyLogin shows the dialog,
 * builds the helper with a PhoneAuthListener, configures the page through AuthUiConfigurator and
 * requests a token. The listener then either closes the dialog once the page shows or exchanges
 * the token with the server through loginByToken, whose success lands in onLoginSuccess.
 * onLoginSuccess saves the user, fetches site info, uploads push info, posts a success event and
 * closes the page. Both initOneKeyLogin and logout overwrite appContext, so the dialog and the
 * fast-login callback use whichever context was stored last.
 */
package com.elrivia.module_common.core.login

import analytics.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.api.ApiUrls
import callback.RequestCallback
import com.elrivia.module_common.bean.LoginUserBean
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.log.LogUtils
import com.elrivia.module_common.widget.LoadDialog
import com.hjq.toast.Toaster
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import eventbus.EventBusProvider
import eventbus.EventPayload
import http.HttpClient
import session.AppSessionManager

/**
 * Silences the lint warning about keeping a Context in a static object. appContext holds its
 * reference until replaced, and loadDialog holds its reference until dismissLoadDialog clears it.
 */
@SuppressLint("StaticFieldLeak")
object LoginManager {

    /**
     * Public, and overwritten on every token-success callback, including the page-shown code, so
     * it holds the latest parsed result.
     */
    var tokenRet: TokenRet? = null
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Passed to getLoginToken as the token request timeout in milliseconds.
     */
    private var timeoutMillis = 5000
    private var appContext: Context? = null
    private var tokenListener: TokenResultListener? = null
    private var loadDialog: LoadDialog? = null

    /**
     * Keeps the context from initOneKeyLogin for routing on failure, while the success path goes
     * through the shared appContext.
     */
    private class PhoneAuthListener(private val context: Context) : TokenResultListener {
        override fun onTokenSuccess(resultJson: String?) {
            authHelper?.hideLoginLoading()
            try {
                tokenRet = TokenRet.fromJson(resultJson)
                // The page-shown code only closes the loading dialog, and the token code sends the
                // token to the server. Any other code is still stored in tokenRet but otherwise
                // ignored.
                when (tokenRet?.getCode()) {
                    "600001" -> {
                        dismissLoadDialog()
                        LogUtils.logInfo("唤起授权页成功：$resultJson")
                    }
                    "600000" -> {
                        LogUtils.logInfo("获取token成功")
                        loginByToken(tokenRet)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(resultJson: String?) {
            LogUtils.e("获取Token失败：$resultJson")
            authHelper?.hideLoginLoading()
            dismissLoadDialog()
            // If parsing throws, neither branch runs, but quitAuthPage below still closes the
            // page.
            try {
                val failRet = TokenRet.fromJson(resultJson)
                val code = failRet.getCode()
                if ("700000" == code) { // 用户点击返回
                    EventBusProvider.getInstance().post(EventPayload("event_login_cancel"))
                    AppSessionManager.clearSession()
                } else {
                    // Every other failure code falls back to the regular login screen.
                    AppRouter.navigate(context, RouterPaths.LOGIN)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            quitAuthPage()
        }
    }

    /**
     * Detaches the listener after quitting, so later SDK callbacks no longer reach it until
     * initOneKeyLogin sets it again.
     */
    fun quitAuthPage() {
        authHelper?.quitLoginPage()
        authHelper?.setAuthListener(null)
    }

    /**
     * The order matters: the helper is created with the listener, then configured, then the
     * listener is set again, and the token is requested last, so the page already has its UI
     * config when the SDK shows it.
     */
    fun initOneKeyLogin(context: Context) {
        appContext = context
        showLoadDialog()
        tokenListener = PhoneAuthListener(context)
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenListener)
        authHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        authHelper?.checkEnvAvailable(2)
        AuthUiConfigurator.configureAuthPage(context, authHelper?.getCurrentCarrierName(), authHelper)
        authHelper?.setAuthListener(tokenListener)
        authHelper?.getLoginToken(context, timeoutMillis)
    }

    private fun showLoadDialog() {
        try {
            // The return inside let leaves showLoadDialog itself, so a destroyed Activity gets no
            // dialog.
            appContext?.let {
                if (it is Activity && it.isDestroyed) return
            }
            if (loadDialog == null) {
                // A null appContext makes !! throw, and the catch below logs the exception.
                loadDialog = LoadDialog(appContext!!, false)
            }
            if (loadDialog?.isShowing != true) {
                loadDialog?.show()
            }
        } catch (ex: Exception) {
            LogUtils.e("一键登录loading" + ex)
        }
    }

    private fun dismissLoadDialog() {
        try {
            // loadDialog is only cleared when it was showing, so a dialog that was never shown is
            // reused by the next showLoadDialog.
            if (appContext != null && loadDialog?.isShowing == true) {
                loadDialog?.dismiss()
                loadDialog = null
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * isCaptcha picks the analytics verify value: true sends sendcode and false sends number,
     * which is what the fast-login callback passes. Site selection runs after the success event is
     * posted, and the auth page closes last.
     */
    fun onLoginSuccess(context: Context, loginUser: LoginUserBean, isCaptcha: Boolean = true) {
        Toaster.show("登录成功")
        Analytics.onEvent(
            context,
            "user_login",
            mapOf<String, Any>("ctype" to "phone", "verify" to if (isCaptcha) "sendcode" else "number")
        )
        UserStore.instance.saveLoginUser(loginUser)
        UserStore.instance.fetchSiteInfo()
        uploadPushInfo()
        EventBusProvider.getInstance().post(EventPayload("event_login_success"))
        UserStore.instance.selectSiteAndRoute(context, loginUser.site_info.site_id)
        quitAuthPage()
    }

    private class PushRegisterCallback : RequestCallback<String>() {
        override fun onSuccess(data: String) {

        }

        override fun onFailure(code: Int, message: String?) {
        }
    }

    /**
     * Sent without acting on the outcome, because PushRegisterCallback does nothing on success or
     * failure.
     */
    private fun uploadPushInfo() {
        HttpClient
            .send(JsonRequest(ApiUrls.pushAdd).addCommonParams(true))
            .execute(PushRegisterCallback())
    }

    private class FastLoginCallback : RequestCallback<LoginUserBean>() {
        override fun onFailure(code: Int, message: String?) {
            Toaster.show(message)
        }

        override fun onSuccess(data: LoginUserBean) {
            // Uses appContext rather than a captured context, so it routes with whichever context
            // initOneKeyLogin or logout stored last.
            onLoginSuccess(appContext!!, data, false)
        }
    }

    /**
     * The SDK token goes to the server as code, and the request id goes as outid.
     */
    fun loginByToken(token: TokenRet?) {
        HttpClient
            .send(JsonRequest(ApiUrls.phoneFastLogin).addParam("code", token?.getToken()).addParam("outid", token?.getRequestId()).addCommonParams(true))
            .execute(FastLoginCallback())
    }

    /**
     * Overwrites appContext so the loading dialog is created with this context. The request is
     * sent even if the dialog could not be shown.
     */
    fun logout(context: Context?, listener: LogoutListener?) {
        appContext = context
        showLoadDialog()
        HttpClient
            .send(GetRequest(ApiUrls.logout))
            .execute(LogoutRequestCallback(listener))
    }

    private class LogoutRequestCallback(private val listener: LogoutListener?) : RequestCallback<String>() {
        override fun onFailure(code: Int, message: String?) {
            Toaster.show(message)
            dismissLoadDialog()
        }

        /**
         * listener is only called on success; a failure only shows the toast and closes the
         * dialog.
         */
        override fun onSuccess(result: String) {
            dismissLoadDialog()
            listener?.onComplete()
        }
    }

    fun interface LogoutListener {
        fun onComplete()
    }
}
