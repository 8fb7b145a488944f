// Stand-in for the Honor advertising-id SDK's id read (R8-renamed into the app's package), not the
// real SDK: binding Honor's ID service is not rebuilt here, so there is no id to give (null).
package com.norvavel.translate;

import android.content.Context;

public final class AppFactory {
    /** The advertising id and whether ad tracking is limited. */
    public static final class Info {
        public final String oaid;
        public final boolean limitTracking;

        public Info(String oaid, boolean limitTracking) {
            this.oaid = oaid;
            this.limitTracking = limitTracking;
        }
    }

    public static Info fetchMsaOaid(Context context) {
        return null;
    }
}
