package com.norvavel.translate;

/** Holds one int value. */
public final class Holder2 {
    public final int value;

    public Holder2(int value) {
        this.value = value;
    }
}
