package com.norvavel.translate;

/** Tag value of one proto field (its number), as the renamed encoders build it. */
public final class ItemValueTagImpl {
    public final int tag;

    public ItemValueTagImpl(int tag) {
        this.tag = tag;
    }
}
