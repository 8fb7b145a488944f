/*
 * Static wrapper that sets a BigPictureStyle notification's picture from an Icon, using the Icon
 * overload of bigPicture.
 */
package com.norvavel.translate;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class BigPictureStyleHelper {
    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }
}
