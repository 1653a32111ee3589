/* Stand-in for the carrier gateway auth SDK (a sign-in service, not served): only the members this app calls. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The check answers 600024 when a key was set and fails otherwise; getLoginToken brings the login
 * page up (600001) and answers 600000 with a token it makes; quitLoginPage ends the page.
 */
public class PhoneNumberAuthHelper {
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String sdkInfo;
    private boolean loginPageShown;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void checkEnvAvailable(int type) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(sdkInfo)) {
            listener.onTokenFailed(json("600017", "no SDK key set", null));
        } else {
            listener.onTokenSuccess(json("600024", "environment available", null));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        loginPageShown = true;
        if (listener != null) {
            listener.onTokenSuccess(json("600001", "login page up", null));
        }
        if (listener != null) {
            listener.onTokenSuccess(json("600000", "token made", UUID.randomUUID().toString()));
        }
    }

    /** The stand-in's page shows no loading indicator, so there is nothing to hide. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        loginPageShown = false;
    }

    private static String json(String code, String msg, String token) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).putOpt("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
