// Stand-in for the carrier one-key sign-in SDK (Aliyun number authentication,
// com.mobile.auth.gatewayauth), a vendored .aar that no registry serves; the carrier service is not
// rebuilt. The device's phone number is the system property "gateway.phone": unset means no SIM,
// and every request fails with the no-SIM code. With a number, getLoginToken reports the auth page
// as shown and then a token "gateway:<phone>:<nonce>" that the stand-in server's
// user/login/phoneFastLogin accepts. No auth page is shown, so its own clicks (and the user-cancel
// result) never occur. Results reach the listener set at that time, on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneNumberAuthHelper {
    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    private static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    private static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";

    private static PhoneNumberAuthHelper instance;

    private Context context;
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private AuthUIControlClickListener uiClickListener;

    private PhoneNumberAuthHelper() {
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Reports whether the device can sign in by its number (type 2: login). */
    public void checkEnvAvailable(int type) {
        // The type is ignored and only the property is read; the SDK also fails the check when
        // mobile data is off.
        if (phone() == null) {
            report(false, CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡", null);
        } else {
            report(true, CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证", null);
        }
    }

    /**
     * The timeout is ignored and nothing waits for a tap: both results are posted at once, while
     * the SDK bounds its request by the timeout and sends the token only after the user presses
     * the login button on its page.
     */
    public void getLoginToken(Context context, int timeout) {
        String phone = phone();
        if (phone == null) {
            report(false, CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡", null);
            return;
        }
        report(true, CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        report(true, CODE_SUCCESS, "获取token成功", "gateway:" + phone + ":" + nonce);
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM's operator code; "" without a known SIM. */
    public String getCurrentCarrierName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        switch (telephony.getSimOperator()) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "";
        }
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    /** Views added from XML layouts; the stand-in holds none. */
    public void removeAuthRegisterXmlConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /** The auth page's loading indicator; the stand-in shows no page. */
    public void hideLoginLoading() {
    }

    /** Closes the auth page; the stand-in shows no page. */
    public void quitLoginPage() {
    }

    private static String phone() {
        String phone = System.getProperty("gateway.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    private void report(boolean success, String code, String msg, String token) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code).put("msg", msg).put("requestId", UUID.randomUUID().toString());
            if (token != null) ret.put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (success) listener.onTokenSuccess(ret.toString());
            else listener.onTokenFailed(ret.toString());
        });
    }
}
