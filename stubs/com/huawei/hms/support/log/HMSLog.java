package com.huawei.hms.support.log;

import android.util.Log;

/** Stand-in for the Huawei HMS SDK's log helper (not served): writes to android.util.Log. */
public final class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
