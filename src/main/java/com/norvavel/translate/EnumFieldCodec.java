package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class EnumFieldCodec {
    public final int tag;

    public EnumFieldCodec(int tag) {
        this.tag = tag;
    }
}
