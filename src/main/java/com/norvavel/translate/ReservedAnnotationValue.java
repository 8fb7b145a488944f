package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class ReservedAnnotationValue {
    public final int tag;

    public ReservedAnnotationValue(int tag) {
        this.tag = tag;
    }
}
