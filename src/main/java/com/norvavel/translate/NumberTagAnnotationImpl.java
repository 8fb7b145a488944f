package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class NumberTagAnnotationImpl {
    public final int tag;

    public NumberTagAnnotationImpl(int tag) {
        this.tag = tag;
    }
}
