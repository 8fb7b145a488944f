/*
 * Broadcast receiver that ignores the incoming context and intent and, on every broadcast, posts a
 * ReceiverTask for its stored ReceiverTarget, with argument 1, to the handler returned by
 * ConfigHolder2.getInstance().
 */
package com.norvavel.translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverAdapter extends BroadcastReceiver {
    public final ReceiverTarget activityResultRegistry;

    public ReceiverAdapter(ReceiverTarget receiverTarget) {
        this.activityResultRegistry = receiverTarget;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConfigHolder2.getInstance().handler.post(new ReceiverTask(this.activityResultRegistry, 1));
    }
}
