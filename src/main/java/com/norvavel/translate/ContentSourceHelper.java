/*
 * Static helper forwarding an integer source value to a ContentInfo builder.
 */
package com.norvavel.translate;

import android.view.ContentInfo;

public final class ContentSourceHelper {
    public static void setSource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }
}
