/*
 * Reads the input format option from a CameraX ImageInputConfig and returns it unboxed as an int.
 */
package com.norvavel.translate;

import androidx.camera.core.impl.ImageInputConfig;

public final class ImageInputConfigUtils {
    public static int getInputFormat(ImageInputConfig imageInputConfig) {
        return imageInputConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT).intValue();
    }
}
