/*
 * Checks what app start and MainActivity set up: the keys given to the analytics and link SDKs,
 * the CHANNEL_LIB methods for the channel meta-data and the province lookup, unknown methods on
 * both channels, and the WebView data directory for each process. The Config annotation swaps
 * Geocoder for ProvinceGeocoder in every test of the class, so lookups need no network and depend
 * only on the sign of the latitude.
 */
package com.zalletix.flutter_gk_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import com.mob.MobSDK;
import com.mob.moblink.MobLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import startup.AppInitializer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ProvinceGeocoder.class)
public class MainActivityTest {

    /** A geocoder that finds a province north of the equator and nothing south of it. */
    @Implements(Geocoder.class)
    public static class ProvinceGeocoder {
        /**
         * Robolectric runs this in place of Geocoder.getFromLocation; maxResults is ignored, and
         * at most one address comes back.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            if (latitude > 0) {
                Address address = new Address(Locale.CHINA);
                address.setAdminArea("北京市");
                found.add(address);
            }
            return found;
        }
    }

    @Test
    public void appStartPicksThisPackagesKeysForUmengAndMob() {
        AppStart.startApp();
        // Starting the app must have passed this package's own values to both SDKs and set a
        // restore-scene listener.
        assertEquals("YOUR_UMENG_APP_KEY_3", MyApplication.umengAppKey);
        assertEquals("YOUR_MOB_APP_KEY_3", MobSDK.appKey);
        assertEquals("YOUR_MOB_APP_SECRET_3", MobSDK.appSecret);
        assertNotNull(MobLink.restoreSceneListener);
    }

    @Test
    public void umengChannelIsTheMetaDataOrAnError() throws Exception {
        MainActivity main = AppStart.startApp().get();
        assertEquals(List.of("success: 1001"), AppStart.send(main, "CHANNEL_LIB", "getUmengChannel", null).got);

        // Deletes the entry from the package info that Robolectric serves, so the next call must
        // answer an error with code ERROR and message "result= ".
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName())
                .applicationInfo.metaData.remove("UMENG_CHANNEL");
        assertEquals(List.of("error: ERROR result= "), AppStart.send(main, "CHANNEL_LIB", "getUmengChannel", null).got);
    }

    @Test
    public void provinceNameIsTheAdminAreaOrEmpty() throws Exception {
        MainActivity main = AppStart.startApp().get();
        // 39.9 north gives the admin area, while -33.9 south finds no address, and the method must
        // answer that as empty text.
        assertEquals(List.of("success: 北京市"), AppStart.send(main, "CHANNEL_LIB", "getProvinceName",
                Map.of("latitude", 39.9, "longitude", 116.4)).got);
        assertEquals(List.of("success: "), AppStart.send(main, "CHANNEL_LIB", "getProvinceName",
                Map.of("latitude", -33.9, "longitude", 18.4)).got);
    }

    @Test
    public void unknownMethodsAreNotImplemented() throws Exception {
        MainActivity main = AppStart.startApp().get();
        // A method that neither channel knows must be answered as not implemented.
        assertEquals(List.of("not implemented"), AppStart.send(main, "CHANNEL_LIB", "nothing", null).got);
        assertEquals(List.of("not implemented"), AppStart.send(main, "sms_plugin", "nothing", null).got);
    }

    @Test
    public void otherProcessesGetTheirOwnWebViewDataDirectory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WebView has no public getter for its data directory suffix, so the test calls
        // WebViewFactory's hidden one by reflection.
        Method suffix = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getDataDirectorySuffix");
        suffix.setAccessible(true);
        AppInitializer.initialize(app);
        // In the main process no suffix is set.
        assertNull(suffix.invoke(null));
        ShadowApplication.setProcessName("com.tianzy.leapp:mob");
        // With the process name set to the package plus ":mob", the colon must become an
        // underscore in the suffix.
        AppInitializer.initialize(app);
        assertEquals("com.tianzy.leapp_mob", suffix.invoke(null));
    }
}
