/*
 * Static helper that sets the color space BitmapFactory should decode into, by writing
 * options.inPreferredColorSpace.
 */
package com.norvavel.translate;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class ColorSpaceSupport {

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
