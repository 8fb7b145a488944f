package com.norvavel.translate;

/** Three values, read by ValueTuple as key, value and flag. */
public final class ValueTuple2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTuple2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
