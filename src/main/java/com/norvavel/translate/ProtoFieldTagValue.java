package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class ProtoFieldTagValue {
    public final int tag;

    public ProtoFieldTagValue(int tag) {
        this.tag = tag;
    }
}
