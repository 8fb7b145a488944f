package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class ProtoFieldTag {
    public final int tag;

    public ProtoFieldTag(int tag) {
        this.tag = tag;
    }
}
