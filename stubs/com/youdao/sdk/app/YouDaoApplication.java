/* Stand-in for the Youdao SDK's YouDaoApplication (not the real SDK): keeps the context and key. */
package com.youdao.sdk.app;

import android.content.Context;

public final class YouDaoApplication {
    private static Context context;
    private static String appKey;

    private YouDaoApplication() {
    }

    public static void init(Context ctx, String key) {
        context = ctx.getApplicationContext();
        appKey = key;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }
}
