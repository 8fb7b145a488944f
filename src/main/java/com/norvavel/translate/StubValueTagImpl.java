package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class StubValueTagImpl {
    public final int tag;

    public StubValueTagImpl(int tag) {
        this.tag = tag;
    }
}
