/*
 * Holds the context and PhoneNumberAuthHelper a login session works with, and leaves page layout
 * by UI type to subclasses; create is the one factory and always builds an AuthSession.
 */
package com.evnelor.sms_plugin;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import event.AuthEvent;

public abstract class AuthSessionFactory {
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    /**
     * The constructor leaves this null; callers assign it directly.
     */
    public Activity activity;
    public AuthSessionFactory(Context context, PhoneNumberAuthHelper mAuthHelper) {
        this.context = context;
        this.authHelper = mAuthHelper;
    }
    /**
     * Each subclass sets up the login page for the UI type passed in.
     */
    public abstract void configAuthPage(String uiType);
    /**
     * The two URLs and the event reach only the AuthSession constructor; this base class keeps
     * just the context and helper.
     */
    public static AuthSessionFactory create(Context context,
                                            PhoneNumberAuthHelper mAuthHelper,
                                            String privacyUrl,
                                            String userUrl,
                                            AuthEvent event){
        return new AuthSession(context,mAuthHelper,privacyUrl,userUrl,event);
    }
}
