package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class NumberedFieldImpl {
    public final int tag;

    public NumberedFieldImpl(int tag) {
        this.tag = tag;
    }
}
