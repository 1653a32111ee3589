package com.evnelor.sms_plugin;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import event.AuthEvent;

/**
 * Base type for a login session. The constructor sets only context and authHelper; activity stays
 * null until a caller assigns it.
 */
public abstract class AuthSessionFactory {
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    public Activity activity;
    public AuthSessionFactory(Context context, PhoneNumberAuthHelper mAuthHelper) {
        this.context = context;
        this.authHelper = mAuthHelper;
    }
    /**
     * Each subclass decides how to handle the result message passed in.
     */
    public abstract void onAuthResult(String msg);
    /**
     * Every call builds a new AuthSession; nothing is cached or reused.
     */
    public static AuthSessionFactory create(Context context,
                                            PhoneNumberAuthHelper mAuthHelper,
                                            String mAuthInfo,
                                            String mSecretInfo,
                                            AuthEvent event){
        return new AuthSession(context,mAuthHelper,mAuthInfo,mSecretInfo,event);
    }
}
