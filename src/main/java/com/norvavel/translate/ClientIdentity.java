package com.norvavel.translate;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.CommonUtils;

/** ML Kit's CommonUtils as the logging copies name it: the app version they report. */
public final class ClientIdentity {
    public static final ClientIdentity HELPER = new ClientIdentity();

    private ClientIdentity() {
    }

    public static String resolveVersion(Context context) {
        return CommonUtils.getAppVersion(context);
    }

    public static String getIdentity(Context context) {
        return resolveVersion(context);
    }
}
