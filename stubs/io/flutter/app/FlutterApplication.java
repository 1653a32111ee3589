/* Stand-in for the Flutter embedding (the host program, not served): only the members this app calls. */
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {
}
