/*
 * Sets on the builder whether this notification action requires an unlocked device.
 */
package com.norvavel.translate;

import android.app.Notification;

public final class NotificationActionHelper2 {
   public static void applyAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
      builder.setAuthenticationRequired(required);
   }
}
