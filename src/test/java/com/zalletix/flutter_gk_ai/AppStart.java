package com.zalletix.flutter_gk_ai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The start: Robolectric is the host. It starts the app as Android would (MyApplication from the
 * manifest, then MainActivity), then plays the Dart side: it sends the calls given in -Dcalls
 * ("CHANNEL method key=value ...", separated by ';') and prints each answer and each activity a
 * call opened. At the end the opened activities are closed, and answers that come then are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** What a call was answered, as text; the engine takes answers on the main thread only, so others are marked. */
    public static class Answers implements MethodChannel.Result {
        public final List<String> got = Collections.synchronizedList(new ArrayList<>());

        private void add(String answer) {
            got.add(Looper.myLooper() == Looper.getMainLooper() ? answer : "off the main thread: " + answer);
        }

        @Override
        public void success(Object result) {
            add("success: " + result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            add("error: " + errorCode + " " + errorMessage);
        }

        @Override
        public void notImplemented() {
            add("not implemented");
        }
    }

    public static ActivityController<MainActivity> startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Sends one call on a channel and waits up to two seconds for its answer. */
    public static Answers send(MainActivity activity, String channel, String method, Object arguments) throws InterruptedException {
        Answers answers = new Answers();
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .send(channel, new MethodCall(method, arguments), answers);
        for (int i = 0; i < 200 && answers.got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answers;
    }

    /** Starts the activity that the last call opened, if any. */
    public static ActivityController<? extends Activity> startOpened(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = startApp().get();
        List<ActivityController<? extends Activity>> opened = new ArrayList<>();
        List<Answers> pending = new ArrayList<>();
        for (String line : System.getProperty("calls", "").split(";")) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) {
                continue;
            }
            Map<String, Object> arguments = new LinkedHashMap<>();
            for (int i = 2; i < words.length; i++) {
                String[] pair = words[i].split("=", 2);
                arguments.put(pair[0], pair[1].matches("-?\\d+\\.\\d+") ? (Object) Double.valueOf(pair[1]) : pair[1]);
            }
            Answers answers = send(activity, words[0], words[1], arguments);
            System.out.println(words[0] + " " + words[1] + " " + arguments + " -> "
                    + (answers.got.isEmpty() ? "(no answer yet)" : answers.got));
            ActivityController<? extends Activity> controller = startOpened(activity);
            if (controller != null) {
                opened.add(controller);
                System.out.println("  opened " + controller.get().getClass().getName());
            }
            if (answers.got.isEmpty()) {
                pending.add(answers);
            }
        }
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        for (Answers answers : pending) {
            if (!answers.got.isEmpty()) {
                System.out.println("answered later -> " + answers.got);
            }
        }
    }
}
