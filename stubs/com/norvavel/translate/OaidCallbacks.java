// Stand-in for the Honor advertising-id SDK's availability check (R8-renamed into the app's
// package), not the real SDK: the ID service is there when Honor's ID app is installed.
package com.norvavel.translate;

import android.content.Context;

public final class OaidCallbacks {
    public static boolean isSupported(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.hihonor.id", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
