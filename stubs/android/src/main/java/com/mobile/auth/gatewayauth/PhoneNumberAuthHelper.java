/*
 * Stand-in for Aliyun one-key login's PhoneNumberAuthHelper (the carrier's sign-in service),
 * written from the app's calls only; it is not the vendor's SDK. It shows no page.
 *
 * By default the device has no usable mobile network: checkEnvAvailable() and getLoginToken() both
 * report onTokenFailed with code 600008. After the test hook setDevicePhoneForTest(phone, token)
 * (token: what the backend stand-in issued for that phone) the environment is available:
 * checkEnvAvailable() reports onTokenSuccess with code 600024, and getLoginToken() reports
 * onTokenSuccess with 600001 (page shown) and then with 600000 and the token, as if the user had
 * confirmed at once. An empty SDK secret (setAuthSDKInfo) fails with 600017. Results are posted to
 * the main looper and reach the listener set at delivery time (none after setAuthListener(null)).
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public final class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private static volatile String devicePhone;
    private static volatile String deviceToken;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private volatile TokenResultListener listener;
    private volatile String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    /**
     * Test hook: give the device a SIM with this phone number and mobile data on; the one-key
     * token for it is token. A null phone takes the SIM out again.
     */
    public static void setDevicePhoneForTest(String phone, String token) {
        devicePhone = phone;
        deviceToken = phone == null ? null : token;
    }

    public PnsReporter getReporter() { return reporter; }
    public void setAuthSDKInfo(String secret) { sdkInfo = secret; }
    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    public void checkEnvAvailable() {
        TokenRet failure = envFailure();
        if (failure != null) {
            post(false, failure);
        } else {
            post(true, new TokenRet("600024", "终端支持认证", null));
        }
    }

    /**
     * timeoutMillis is ignored, while the vendor's call gives up after that many milliseconds
     * without a token.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        TokenRet failure = envFailure();
        if (failure != null) { post(false, failure); return; }
        post(true, new TokenRet("600001", "唤起授权页成功", null));
        post(true, new TokenRet("600000", "获取token成功", deviceToken));
    }

    /**
     * The config is dropped, while the vendor's helper uses it to style its sign-in page.
     */
    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    /**
     * Does nothing, while the vendor's method hides the loading indicator on its sign-in page.
     */
    public void hideLoginLoading() {
    }

    /**
     * Does nothing, while the vendor's method closes the sign-in page.
     */
    public void quitLoginPage() {
    }

    private TokenRet envFailure() {
        if (sdkInfo == null || sdkInfo.isEmpty()) return new TokenRet("600017", "AppID、Appkey解析失败", null);
        if (devicePhone == null) return new TokenRet("600008", "移动网络未开启", null);
        return null;
    }

    private void post(boolean success, TokenRet ret) {
        final String json = ret.toJsonString();
        main.post(() -> {
            TokenResultListener l = listener;
            if (l == null) return;
            if (success) l.onTokenSuccess(json);
            else l.onTokenFailed(json);
        });
    }
}
