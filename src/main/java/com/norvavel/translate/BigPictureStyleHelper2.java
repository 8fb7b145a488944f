/*
 * Static helper that sets a BigPictureStyle's content description through the platform setter.
 */
package com.norvavel.translate;

import android.app.Notification;

public final class BigPictureStyleHelper2 {

   public static void setContentDescription(Notification.BigPictureStyle style, CharSequence description) {
      style.setContentDescription(description);
   }
}
