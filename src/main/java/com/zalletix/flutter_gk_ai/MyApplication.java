/*
 * Sets up the application at startup: it picks SDK credentials for the running package and then
 * starts the third-party SDKs. onCreate first installs multidex. It then overwrites the three
 * static keys by matching the package name, pre-initialises Umeng with the chosen key and a
 * channel read from manifest meta-data, runs AppInitializer, and registers the MobLink scene
 * listener. Because the keys are mutable statics, any code that reads them before onCreate
 * finishes sees only the initial defaults.
 */
package com.zalletix.flutter_gk_ai;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;

import com.mob.flutter.moblink.MoblinkPlugin;
import com.mob.moblink.MobLink;
import com.umeng.commonsdk.UMConfigure;

import startup.AppInitializer;

import io.flutter.app.FlutterApplication;

public class MyApplication extends FlutterApplication {

    /**
     * These are mutable statics rewritten in onCreate, and they keep these initial values for any
     * package the switch does not list.
     */
    static String mobAppKey = "YOUR_MOB_APP_KEY_1";
    static String mobAppSecret = "YOUR_MOB_APP_SECRET_1";
    static String umengAppKey = "YOUR_UMENG_APP_KEY_1";

    /**
     * 获取appManifest中的指定meta-data
     */
    public static String getMetaDataFromApp(String metaKey, Context context) {
        // Stays empty when the package manager, app info, meta-data or key is missing, and also
        // when any exception is swallowed below.
        String resultData = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);

                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        Object value = applicationInfo.metaData.get(metaKey);
                        if (value != null) {
                            // Any value type is turned into text and every "FORSTR_" occurrence is
                            // removed, so "FORSTR_123" becomes "123".
                            resultData = value.toString().replaceAll("FORSTR_", "");
                        }
                    }
                }
            }

        } catch (Exception e) {
            //异常
        }
        return resultData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // There is no default branch, so an unlisted package name keeps whatever values the
        // statics already hold.
        switch (getPackageName()){
            case "gk.gapkao.zhiyuan":
                mobAppKey = "333333";
                mobAppSecret = "3333333";
                umengAppKey = "YOUR_UMENG_APP_KEY_7";
                break;
            case "gk.taijing.adzy":
                mobAppKey = "YOUR_MOB_APP_KEY_4";
                mobAppSecret = "YOUR_MOB_APP_SECRET_4";
                umengAppKey = "YOUR_UMENG_APP_KEY_4";
                break;
            case "tzy.gaokao.tool":
                mobAppKey = "YOUR_MOB_APP_KEY_5";
                mobAppSecret = "YOUR_MOB_APP_SECRET_5";
                umengAppKey = "YOUR_UMENG_APP_KEY_5";
                break;
            case "con.zhiyuan.eles":
                mobAppKey = "YOUR_MOB_APP_KEY_2";
                mobAppSecret = "YOUR_MOB_APP_SECRET_2";
                umengAppKey = "YOUR_UMENG_APP_KEY_2";
                break;
            case "com.xunxungy.app":
                mobAppKey = "YOUR_MOB_APP_KEY_1";
                mobAppSecret = "YOUR_MOB_APP_SECRET_1";
                // This package ends up passing an empty Umeng key to preInit below.
                umengAppKey = "";
                break;
            case "com.tianzy.leapp":
                mobAppKey = "YOUR_MOB_APP_KEY_3";
                mobAppSecret = "YOUR_MOB_APP_SECRET_3";
                umengAppKey = "YOUR_UMENG_APP_KEY_3";
                break;

            case "con.tianbao.zytb":
                mobAppKey = "YOUR_MOB_APP_KEY_6";
                mobAppSecret = "YOUR_MOB_APP_SECRET_6";
                umengAppKey = "YOUR_UMENG_APP_KEY_6";
                break;
        }
        // Runs after the switch so that the package-specific key is used; the channel is an empty
        // string when the UMENG_CHANNEL meta-data is missing.
        UMConfigure.preInit(this, umengAppKey, getMetaDataFromApp("UMENG_CHANNEL", this));
        AppInitializer.initialize(this);
        MobLink.setRestoreSceneListener(new MoblinkPlugin.SceneListener());

    }
}
