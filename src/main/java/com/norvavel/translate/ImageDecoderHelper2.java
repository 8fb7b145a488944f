/*
 * Sets one fixed memory size policy on the ImageDecoder it is given.
 */
package com.norvavel.translate;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper2 {

    public static void configureDecoder(ImageDecoder imageDecoder) {
        // 0 selects the low-RAM memory policy
        imageDecoder.setMemorySizePolicy(0);
    }
}
