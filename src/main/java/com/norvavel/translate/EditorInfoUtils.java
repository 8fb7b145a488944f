package com.norvavel.translate;

import android.view.inputmethod.EditorInfo;

/**
 * Utilities for EditorInfo.
 */
public final class EditorInfoUtils {

    /**
     * A setter for an EditorInfo's content mime type field.
     */
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        // The array reference is stored as given, so a null argument clears the field.
        info.contentMimeTypes = mimeTypes;
    }
}
