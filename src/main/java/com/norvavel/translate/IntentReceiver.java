/*
 * Hands each broadcast intent to TaskRunner.submit, wrapped in a ReceivedIntentTask made from the
 * owning IntentHandler, rather than handling it inside onReceive itself.
 */
package com.norvavel.translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentReceiver extends BroadcastReceiver {
    public final IntentHandler owner;

    public IntentReceiver(IntentHandler intentHandler) {
        this.owner = intentHandler;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        TaskRunner.submit(this.owner.new ReceivedIntentTask(intent));
    }
}
