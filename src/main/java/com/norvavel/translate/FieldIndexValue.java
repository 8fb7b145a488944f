package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class FieldIndexValue {
    public final int tag;

    public FieldIndexValue(int tag) {
        this.tag = tag;
    }
}
