package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class ReservedAnnotationImpl {
    public final int tag;

    public ReservedAnnotationImpl(int tag) {
        this.tag = tag;
    }
}
