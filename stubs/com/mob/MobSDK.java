/* Stand-in for the Mob SDK (not served): only the members this app calls; it keeps what it is given. */
package com.mob;

import android.content.Context;

public class MobSDK {
    public static Context context;
    public static String appKey;
    public static String appSecret;

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context;
        MobSDK.appKey = appKey;
        MobSDK.appSecret = appSecret;
    }
}
