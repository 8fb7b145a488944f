package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class FieldOption {
    public final int tag;

    public FieldOption(int tag) {
        this.tag = tag;
    }
}
