/* Stand-in for the carrier gateway auth SDK (a sign-in service, not served): only the members this app calls. */
package com.mobile.auth.n;

public class o_2 {
    /** The current time, as text. */
    public static String a() {
        return String.valueOf(System.currentTimeMillis());
    }
}
