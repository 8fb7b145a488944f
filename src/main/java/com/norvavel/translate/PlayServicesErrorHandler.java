/*
 * Handler that, on message 1, rechecks Google Play services availability for the application
 * context. For four specific status codes it shows the matching error notification, with a
 * resolution PendingIntent when one exists. Other message codes and statuses do nothing.
 */
package com.norvavel.translate;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handler that shows a Google Play services error notification when it receives message 1.
 */
@SuppressLint("HandlerLeak")
public final class PlayServicesErrorHandler extends HandlerBase {
    public final Context appContext;
    public final PlayServicesAvailability availability;

    public PlayServicesErrorHandler(PlayServicesAvailability availability, Context context) {
        // Binds to the calling thread's looper, falling back to the main looper when the thread
        // has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            return;
        }
        PlayServicesAvailability availability = this.availability;
        Context context = this.appContext;
        int status = availability.checkAvailability(context);
        AtomicBoolean atomicBoolean = PlayServicesState.flag;
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getResolutionIntent(context, status, "");
            // A null resolution intent becomes a null PendingIntent rather than skipping the
            // notification.
            availability.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
        }
    }
}
