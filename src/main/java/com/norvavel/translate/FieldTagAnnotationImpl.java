package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class FieldTagAnnotationImpl {
    public final int tag;

    public FieldTagAnnotationImpl(int tag) {
        this.tag = tag;
    }
}
