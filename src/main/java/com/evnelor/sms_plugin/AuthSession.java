package com.evnelor.sms_plugin;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import event.AuthEvent;

/**
 * Sets up the login page for a UI type, with the privacy and user agreement links, and a switch to
 * another way of logging in that calls the event.
 */
public class AuthSession extends AuthSessionFactory {
    /** Click code of the page's "switch to another login" control. */
    static final String CODE_USER_SWITCH = "700001";

    private final String privacyUrl;
    private final String userUrl;
    private final AuthEvent event;

    public AuthSession(Context context, PhoneNumberAuthHelper mAuthHelper, String privacyUrl,
                       String userUrl, AuthEvent event) {
        super(context, mAuthHelper);
        this.privacyUrl = privacyUrl;
        this.userUrl = userUrl;
        this.event = event;
    }

    @Override
    public void configAuthPage(String uiType) {
        authHelper.setUIClickListener((code, context, jsonString) -> {
            if (CODE_USER_SWITCH.equals(code)) {
                authHelper.quitLoginPage();
                event.onEvent();
            }
        });
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《隐私政策》", privacyUrl)
                .setAppPrivacyTwo("《用户协议》", userUrl)
                .setLogBtnBackgroundPath(uiType.isEmpty() ? "dialog_commit_bg" : "dialog_commit_bg_ui" + uiType)
                .create());
    }
}
