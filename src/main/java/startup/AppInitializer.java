package startup;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * The app's start-up step, run once in each of its processes. The SDKs may run parts of the app in
 * processes of their own, and WebView allows one process per data directory, so a process other
 * than the main one gets its own WebView data directory, named after the process.
 */
public final class AppInitializer {

    public static void initialize(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null && !processName.equals(context.getPackageName())) {
                WebView.setDataDirectorySuffix(processName.replace(':', '_'));
            }
        }
    }
}
