package com.norvavel.translate;

public final class PackedIntReader {
    public final String input;
    public int position;

    public PackedIntReader(String s) {
        input = s;
        position = 0;
    }

    // Reads a value stored as a run of 13-bit chunks; chars at or above 0xD800 mark a continuation.
    public final int readPackedInt() {
        int i = input.charAt(position++);
        if (i < 55296)
            return i;
        i &= 8191;
        for (int k = 13; ; k += 13) {
            char c = input.charAt(position++);
            if (c < '\uD800')
                return i | c << k;
            i |= (c & 8191) << k;
        }
    }
}
