/* Stand-in for the Mob SDK (not served): only the members this app calls; it keeps what it is given. */
package com.mob.moblink;

import com.mob.flutter.moblink.MoblinkPlugin;

public class MobLink {
    public static MoblinkPlugin.SceneListener restoreSceneListener;

    public static void setRestoreSceneListener(MoblinkPlugin.SceneListener listener) {
        restoreSceneListener = listener;
    }
}
