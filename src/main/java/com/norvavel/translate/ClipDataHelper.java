package com.norvavel.translate;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Helper class for {@link ClipData} and its {@link android.view.ContentInfo}.
 */
public final class ClipDataHelper {
    /**
     * ContentInfo.Builder exists only from API level 31, so callers must check the platform
     * version first.
     */
    public static void setClip(ContentInfo.Builder infoBuilder, ClipData clip) {
        infoBuilder.setClip(clip);
    }
}
