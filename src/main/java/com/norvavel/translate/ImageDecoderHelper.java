/*
 * Sets the given ImageDecoder's allocator to the platform value 1.
 */
package com.norvavel.translate;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }
}
