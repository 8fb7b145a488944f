/*
 * Binds a service through Context.bindService, with a fixed flags value and an executor that runs
 * the connection callbacks.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBinder {
    public static boolean bindServiceWithExecutor(Context context, Intent intent,
                                                  ServiceConnection serviceConnection,
                                                  Executor executor) {
        // Returns the result of bindService.
        return context.bindService(intent, 4225, executor, serviceConnection);
    }
}
