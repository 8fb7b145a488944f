/*
 * Both lookups return null here; the class is not final, so subclasses can override them.
 */
package com.norvavel.translate;

import android.graphics.Typeface;

public class FontProvider {
    public String getFontPath(String fontFileName) {
        return null;
    }

    public Typeface fetchFont(String uri) {
        return null;
    }
}
