/*
 * Model categories in declaration order, with UNKNOWN first and IMAGE_CAPTIONING last.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

public enum ModelType {
    @NonNull UNKNOWN, BASE,
    @NonNull TRANSLATE, ENTITY_EXTRACTION,
    @NonNull CUSTOM,
    DIGITAL_INK,
    DIGITAL_INK_SEGMENTATION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
