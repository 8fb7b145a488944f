package com.norvavel.translate;

/** The values of an enum kept as numbers 1..count (how the code holds a small enum): values(3) is {1, 2, 3}. */
public final class EnumOrdinals {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
