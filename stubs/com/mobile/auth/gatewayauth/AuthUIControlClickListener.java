/* Stand-in for the carrier gateway auth SDK (a sign-in service, not served): only the members this app calls. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
