/*
 * Drives the sms_plugin method channel end to end. Each test starts MainActivity under Robolectric
 * and sends calls through AppStart.send, which records every answer as text. Calls on one activity
 * share the plugin's state, so smsInit must come before smsLogin. The auth helper held statically
 * in SmsUtils is read by reflection, both to see whether its login page is up and to fire its
 * click listener by hand.
 */
package com.evnelor.sms_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.zalletix.flutter_gk_ai.AppStart;
import com.zalletix.flutter_gk_ai.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SmsPluginTest {

    /**
     * Reads a declared field, private ones included; pass null as owner for a static field.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Returns the live answer list, so an answer that comes after send returns still shows up in
     * it, as the page-switch and new-activity tests need.
     */
    private static List<String> call(MainActivity main, String method, Object arguments) throws Exception {
        return AppStart.send(main, "sms_plugin", method, arguments).got;
    }

    @Test
    public void platformVersionNamesTheRelease() throws Exception {
        assertEquals(List.of("success: Android 15"), call(AppStart.startApp().get(), "getPlatformVersion", null));
    }

    @Test
    public void initAnswersOneWithAKeyZeroWithAnEmptyKeyAndAnErrorWithout() throws Exception {
        MainActivity main = AppStart.startApp().get();
        // Key "abc" must answer 1, a missing key must answer an error with code ERROR and message
        // "key= ", and an empty key must answer 0.
        assertEquals(List.of("success: 1"), call(main, "smsInit", Map.of("key", "abc", "uiType", "1")));
        assertEquals(List.of("error: ERROR key= "), call(main, "smsInit", Map.of("uiType", "1")));
        assertEquals(List.of("success: 0"), call(main, "smsInit", Map.of("key", "", "uiType", "1")));
    }

    @Test
    public void loginAnswersTheTokenOrMinusOneAfterAFailedCheck() throws Exception {
        MainActivity main = AppStart.startApp().get();
        Map<String, String> links = Map.of("privacyUrl", "https://example.com/p", "userUrl", "https://example.com/u");
        call(main, "smsInit", Map.of("key", "abc", "uiType", "1"));
        List<String> token = call(main, "smsLogin", links);
        // The token is random, so the test checks only that there is one answer and that it is not
        // -1.
        assertEquals(1, token.size());
        assertNotEquals("success: -1", token.get(0));

        // After re-initialising with an empty key, the next login must fail its check and answer
        // -1.
        call(main, "smsInit", Map.of("key", ""));
        assertEquals(List.of("success: -1"), call(main, "smsLogin", links));
    }

    @Test
    public void switchingToAnotherLoginAnswersMinusOneAndClosePageEndsThePage() throws Exception {
        MainActivity main = AppStart.startApp().get();
        call(main, "smsInit", Map.of("key", "abc", "uiType", "1"));
        List<String> answers = call(main, "smsLogin", Map.of("privacyUrl", "p", "userUrl", "u"));
        PhoneNumberAuthHelper helper = (PhoneNumberAuthHelper) field(SmsUtils.class, null, "mPhoneNumberAuthHelper");
        assertTrue((Boolean) field(PhoneNumberAuthHelper.class, helper, "loginPageShown"));
        AuthUIControlClickListener page = (AuthUIControlClickListener) field(PhoneNumberAuthHelper.class, helper, "uiClickListener");
        // Any click code other than CODE_USER_SWITCH must be ignored, with no answer added.
        page.onClick("700002", main, "{}");
        assertEquals(1, answers.size());
        // The switch code must close the page and answer -1 as the second entry on the earlier
        // login's list.
        page.onClick(AuthSession.CODE_USER_SWITCH, main, "{}");
        assertEquals("success: -1", answers.get(1));
        assertFalse((Boolean) field(PhoneNumberAuthHelper.class, helper, "loginPageShown"));

        call(main, "smsLogin", Map.of("privacyUrl", "p", "userUrl", "u"));
        // Closing the page must answer null and mark the helper's page as no longer shown.
        assertEquals(List.of("success: null"), call(main, "smsClosePage", null));
        assertFalse((Boolean) field(PhoneNumberAuthHelper.class, helper, "loginPageShown"));
    }

    @Test
    public void newActivityIsAnsweredWhenDestroyed() throws Exception {
        MainActivity main = AppStart.startApp().get();
        // callNewActivity must stay unanswered while the activity it opened is alive, then answer
        // once that activity is destroyed.
        List<String> answers = call(main, "callNewActivity", null);
        ActivityController<? extends Activity> opened = AppStart.startOpened(main);
        assertTrue(opened.get() instanceof MyActivity);
        assertEquals(List.of(), answers);
        opened.pause().stop().destroy();
        assertEquals(List.of("success: 成功数据"), answers);
    }
}
