package com.norvavel.translate;

import javax.annotation.CheckForNull;

/**
 * Helpers for a hash table whose bucket heads live in a byte, short or int array, chosen by bucket
 * count.
 */
public final class CompactHashing {

    /**
     * Removes an entry from the hash table.
     *
     * @param mask mask of the bucket bits; the other bits of an entry hold its hash prefix
     * @param next the entries array that links each bucket's chain
     * @param values the values array, or {@code null} when only keys are compared
     * @return the index of the entry removed, or -1 if the entry could not be found
     */
    public static int removeEntry(
            @CheckForNull Object key,
            @CheckForNull Object value,
            int mask,
            Object table,
            int[] next,
            Object[] keys,
            @CheckForNull Object[] values) {
        // Bucket heads and links are stored as index + 1, so 0 means an empty bucket or the end of
        // a chain. Each next[] value keeps the hash prefix in the ~mask bits and the link in the
        // mask bits.
        int smearedHash = ParcelHelper.smearedHash(key);
        int tableIndex = smearedHash & mask;
        int next1 = tableGet(tableIndex, table);

        if (next1 != 0) {
            int hashMask = ~mask;
            int hashPrefixToFind = smearedHash & hashMask;
            int prevIndexable = -1;
            while (true) {
                // Links are 1-based, so subtract one to get the array index.
                int entryIndex1 = next1 - 1;
                int nextEntry = next[entryIndex1];
                next1 = nextEntry & mask;
                if ((nextEntry & hashMask) == hashPrefixToFind
                        && ParcelHelper.equalsNullable(key, keys[entryIndex1])
                        && (values == null || ParcelHelper.equalsNullable(value, values[entryIndex1]))) {
                    // The first entry in a chain is unlinked in table[]. Later entries are
                    // unlinked in their predecessor, which keeps its own prefix bits.
                    if (prevIndexable == -1) {
                        // we need to update the root link from table[]
                        tableSet(tableIndex, next1, table);
                    } else {
                        // we need to update the link from the chain
                        next[prevIndexable] = next[prevIndexable] & hashMask | next1 & mask;
                    }
                    return entryIndex1;
                }
                if (next1 == 0) {
                    return -1;
                }
                prevIndexable = entryIndex1;
            }
        }
        return -1;
    }

    public static int tableGet(int i, Object table) {
        if (table instanceof byte[]) {
            // The mask reads the stored value as unsigned, so (byte) 200 reads back as 200, not
            // -56.
            return ((byte[]) table)[i] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[i] & 0xFFFF;
        } else {
            return ((int[]) table)[i];
        }
    }

    /** Creates major table of the requested entry size. */
    @SuppressWarnings("ShortAndCharPrimitive")
    public static Object createTable(int buckets) {
        // A power of two lets buckets - 1 serve as the mask, for example 16 gives 0xF.
        if (buckets < 2 || buckets > (1 << 30) || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(
                    StringConcat.append("must be power of 2 between 2^1 and 2^30: ", buckets));
        }
        // Up to 256 buckets use byte[], up to 65536 use short[], and larger counts use int[].
        if (buckets <= 1 << Byte.SIZE) {
            return new byte[buckets];
        } else if (buckets <= 1 << Short.SIZE) {
            return new short[buckets];
        } else {
            return new int[buckets];
        }
    }

    /** Sets table regardless of whether table is a byte, short, or int array. */
    public static void tableSet(int i, int value, Object table) {
        // The value is narrowed, so it must fit the array's unsigned range: 0..255 for byte,
        // 0..65535 for short.
        if (table instanceof byte[]) {
            ((byte[]) table)[i] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[i] = (short) value;
        } else {
            ((int[]) table)[i] = value;
        }
    }
}
