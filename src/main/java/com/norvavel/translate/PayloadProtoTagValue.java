package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class PayloadProtoTagValue {
    public final int tag;

    public PayloadProtoTagValue(int tag) {
        this.tag = tag;
    }
}
