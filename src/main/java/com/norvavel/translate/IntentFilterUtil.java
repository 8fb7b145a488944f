/*
 * With a null receiver nothing is registered; Android returns the current sticky broadcast
 * matching the filter, or null, and 2 is passed as the flags argument.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class IntentFilterUtil {
    public static Intent registerReceiver(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, 2);
    }
}
