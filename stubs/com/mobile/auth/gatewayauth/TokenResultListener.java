/* Stand-in for the carrier gateway auth SDK (a sign-in service, not served): only the members this app calls. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
