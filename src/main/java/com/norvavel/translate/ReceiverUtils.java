/*
 * Registers a broadcast receiver through the Context overload that takes flags, always passing the
 * flags value 2.
 */
package com.norvavel.translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverUtils {
    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }
}
