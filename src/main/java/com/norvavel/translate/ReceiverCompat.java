/*
 * Registers a broadcast receiver with RECEIVER_NOT_EXPORTED, so broadcasts sent by other apps do
 * not reach it.
 */
package com.norvavel.translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    public static void registerReceiver(Context context, BroadcastReceiver receive, IntentFilter filter) {
        context.registerReceiver(receive, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
