package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class ExtraOptions {
    public final int tag;

    public ExtraOptions(int tag) {
        this.tag = tag;
    }
}
