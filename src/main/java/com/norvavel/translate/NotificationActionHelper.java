/*
 * Static wrapper that sets on an action builder whether the notification action is contextual.
 */
package com.norvavel.translate;

import android.app.Notification;

public final class NotificationActionHelper {
    public static void setContextual(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }
}
