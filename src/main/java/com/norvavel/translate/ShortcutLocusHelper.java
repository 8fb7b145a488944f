/*
 * Static helper that sets a LocusId on a ShortcutInfo.Builder by calling the platform setter
 * directly.
 */
package com.norvavel.translate;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusHelper {
    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}
