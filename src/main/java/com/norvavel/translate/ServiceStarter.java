/*
 * Static helper that starts a foreground service through the given context's
 * startForegroundService.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
