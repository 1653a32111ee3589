/* Stand-in for the Mob SDK (not served): only the members this app calls; it keeps what it is given. */
package com.mob.flutter.moblink;

public class MoblinkPlugin {
    public static class SceneListener {
    }
}
