/*
 * Builds and reads an immutable map whose keys and values share one array, with key i at index 2i
 * and its value at 2i + 1. For two or more entries, create builds an open-addressing table of key
 * indexes using linear probing from a smeared hash code, in a byte, short or int array depending
 * on table size. get repeats that same probe to find a key and then reads the value stored next to
 * it. The entry-set, key-set and value views all read the shared array, limited to count entries.
 */
package com.norvavel.translate;

import com.google.common.collect.CompactHashMap.EntrySetView;

import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableMap3<K, V> extends ImmutableMapBase<K, V> {

    /**
     * Shared instance with no entries and no table; create returns it for a count of zero.
     */
    public static final ImmutableMap3 EMPTY = new ImmutableMap3(new Object[0], 0, null);
    /**
     * A byte[], short[] or int[] of even array indexes pointing at keys, or null for the empty and
     * single-entry maps that create returns. get tells the three kinds apart with instanceof.
     */
    public final transient Object hashTable;
    public final transient Object[] alternatingEntries;
    public final transient int count;

    /**
     * argCount counts pairs, so three entries need at least six array slots. The array is stored
     * as given, not copied.
     */
    public static <K, V> ImmutableMap3<K, V> create(int argCount, Object[] argAlternatingKeysAndValues) {
        if (argCount == 0)
            return EMPTY;
        if (argCount == 1) {
            // A single entry only needs its pair checked; get compares against it directly, so no
            // table is built.
            EntryChecks.checkEntryNotNull(argAlternatingKeysAndValues[0], argAlternatingKeysAndValues[1]);
            return new ImmutableMap3(argAlternatingKeysAndValues, 1, null);
        } else {
            Preconditions2.checkPositionIndex(argCount, argAlternatingKeysAndValues.length >> 1);
            // j sets both the table length and the probe mask j - 1, and it decides whether byte,
            // short or int slots are used.
            int j = ImmutableSetBase.chooseTableSize(argCount);

            if (argCount == 1) {
                EntryChecks.checkEntryNotNull(argAlternatingKeysAndValues[0], argAlternatingKeysAndValues[1]);
            } else {
                Object mutableTable;
                int mask = j - 1;

                // The smallest index type that can address the table is used; -1 marks an empty slot.
                if (j <= 128) {

                    mutableTable = new byte[j];
                    Arrays.fill((byte[]) mutableTable, (byte) -1);
                    int i;

                    for (i = 0; i < argCount; ++i) {
                        // k = 2i is the key's slot, and k ^ 1 flips the low bit to reach its
                        // value; for example, i = 2 gives the key at 4 and the value at 5.
                        int k = i + i;
                        Object key = argAlternatingKeysAndValues[k];
                        Object value = argAlternatingKeysAndValues[k ^ 1];

                        EntryChecks.checkEntryNotNull(key, value);
                        // Starts at the smeared hash and masks it into range, then steps one slot
                        // at a time until an empty slot takes k. Masking after each step wraps the
                        // probe from the last slot back to 0.
                        for (int h = TranslationSelection.smear(key.hashCode());; ++h) {
                            h &= mask;
                            // A byte of -1 reads as 255 after the & 255 mask, which marks an empty
                            // slot. Stored indexes are read back unsigned, so values 128 to 254
                            // survive the byte cast.
                            int tmpIndex = ((byte[]) mutableTable)[h] & 255;

                            if (tmpIndex == 255) {
                                ((byte[]) mutableTable)[h] = (byte) k;
                                break;
                            }

                            // Meeting an equal key while probing means the input holds that key
                            // twice, so construction fails instead of letting one entry hide the
                            // other.
                            if (argAlternatingKeysAndValues[tmpIndex].equals(key)) {
                                throw duplicateKeyException(key, value, argAlternatingKeysAndValues, tmpIndex);
                            }
                        }
                    }
                } else if (j <= 32768) {

                    mutableTable = new short[j];
                    Arrays.fill((short[]) mutableTable, (short) -1);
                    for (int i = 0; i < argCount; ++i) {
                        int k = i + i;
                        Object key = argAlternatingKeysAndValues[k];
                        Object value = argAlternatingKeysAndValues[k ^ 1];

                        EntryChecks.checkEntryNotNull(key, value);
                        for (int h = TranslationSelection.smear(key.hashCode());; ++h) {
                            h &= mask;
                            // Same probe with 16-bit slots: -1 reads as 0xFFFF after masking, and
                            // indexes up to 65534 survive the short cast.
                            int tmpIndex = ((short[]) mutableTable)[h] & '\uffff';

                            if (tmpIndex == '\uffff') {
                                ((short[]) mutableTable)[h] = (short) k;
                                break;
                            }

                            if (argAlternatingKeysAndValues[tmpIndex].equals(key)) {
                                throw duplicateKeyException(key, value, argAlternatingKeysAndValues, tmpIndex);
                            }
                        }
                    }
                } else {

                    mutableTable = new int[j];
                    Arrays.fill((int[]) mutableTable, -1);
                    for (int i = 0; i < argCount; ++i) {
                        int k = i + i;
                        Object key = argAlternatingKeysAndValues[k];
                        Object value = argAlternatingKeysAndValues[k ^ 1];

                        EntryChecks.checkEntryNotNull(key, value);
                        for (int h = TranslationSelection.smear(key.hashCode());; ++h) {
                            h &= mask;
                            // Int slots need no masking, because -1 itself is the empty marker.
                            int tmpIndex = ((int[]) mutableTable)[h];

                            if (tmpIndex == -1) {
                                ((int[]) mutableTable)[h] = k;
                                break;
                            }

                            if (argAlternatingKeysAndValues[tmpIndex].equals(key)) {
                                throw duplicateKeyException(key, value, argAlternatingKeysAndValues, tmpIndex);
                            }
                        }
                    }
                }
                return new ImmutableMap3(argAlternatingKeysAndValues, argCount, mutableTable);
            }
            return new ImmutableMap3(argAlternatingKeysAndValues, argCount, null);
        }
    }

    /**
     * Builds the message "Multiple entries with same key: k=v and ek=ov" from the new pair and the
     * pair already in the table. keyIndex points at the earlier key, and keyIndex ^ 1 points at
     * its value.
     */
    public static IllegalArgumentException duplicateKeyException(Object key, Object value, Object[] argAlternatingKeysAndValues, int keyIndex) {
        String k = String.valueOf(key);
        String v = String.valueOf(value);
        String ek = String.valueOf(argAlternatingKeysAndValues[keyIndex]);
        String ov = String.valueOf(argAlternatingKeysAndValues[keyIndex ^ 1]);
        int length = k.length();
        int length2 = v.length();
        int length3 = ek.length();
        int length4 = ov.length();
        // 39 is the length of the fixed text: 32 for the prefix, 1 for each "=" and 5 for " and ".
        // The builder is therefore sized to fit the whole message.
        int length5 = length + 39 + length2 + length3 + length4;
        StringBuilder sb = new StringBuilder(length5);
        StringBuilderFieldAppender.appendAll(sb, "Multiple entries with same key: ", k, "=", v);
        java.lang.String str = ConcatSuffixBuilder.appendAllToString(sb, " and ", ek, "=", ov);
        return new IllegalArgumentException(str);
    }

    @Override
    public final EntrySetView createEntrySet() {
        return new EntrySetView(this, this.alternatingEntries, this.count);
    }

    @Override
    public final ImmutableMapKeySet2 createKeySet() {
        // Views read the shared array rather than a copy; offset 0 here and offset 1 in
        // createValues start at the key and value positions respectively.
        return new ImmutableMapKeySet2(this, new ImmutableSubList(this.alternatingEntries, 0, this.count));
    }

    @Override
    @NullableDecl
    public final V get(@NullableDecl Object object) {
        V v = null;
        // A null argument returns null before any hashing, so object.hashCode below never sees
        // null.
        if (object == null) {
            return v;
        }
        Object[] o = this.alternatingEntries;
        int i = this.count;

        // With one entry there is no table, so the sole key at index 0 is compared directly and
        // its value at index 1 is returned.
        if (i == 1) {
            if (o[0].equals(object)) {
                return (V) o[1];
            }
            return v;
        } else if (this.hashTable == null) {
            return v;
        } else {
            Object table = this.hashTable;

            if (table instanceof byte[]) {
                byte[] bytetable = (byte[]) table;
                int i1 = bytetable.length - 1;
                int j = TranslationSelection.smear(object.hashCode());
                while (true) {
                    j &= i1;
                    // Follows the same probe sequence as create: an unsigned 255 means the key was
                    // never inserted; otherwise k points at a key and k ^ 1 at its value. For
                    // example, a match stored as 4 returns o[5].
                    int k = bytetable[j] & 255;
                    if (k == 255) {
                        return v;
                    }
                    if (o[k].equals(object)) {
                        return (V) o[k ^ 1];
                    }
                    j++;
                }
            } else {
                int l;
                if (table instanceof short[]) {
                    short[] shorttable = (short[]) table;
                    int i1 = shorttable.length - 1;
                    int j = TranslationSelection.smear(object.hashCode());
                    while (true) {
                        j &= i1;
                        // As in create, an all-ones short read unsigned is the empty marker.
                        l = shorttable[j] & '\uffff';

                        if (l == '\uffff') {
                            return v;
                        }

                        if (o[l].equals(object)) {
                            return (V) o[l ^ 1];
                        }

                        ++j;
                    }
                } else {
                    int[] inttable = (int[]) table;
                    int i1 = inttable.length - 1;
                    int j = TranslationSelection.smear(object.hashCode());
                    while (true) {
                        j &= i1;
                        // Int slots are read as stored, and -1 ends the probe with a miss.
                        l = inttable[j];

                        if (l == -1) {
                            return v;
                        }
                        if (o[l].equals(object)) {
                            return (V) o[l ^ 1];
                        }

                        ++j;
                    }
                }
            }
        }
    }

    /**
     * Stores the array, count and table as given, so the table's indexes must refer to this same
     * array.
     */
    public ImmutableMap3(Object[] argAlternatingKeysAndValues, int argCount, Object argHashtable) {
        this.hashTable = argHashtable;
        this.alternatingEntries = argAlternatingKeysAndValues;
        this.count = argCount;
    }

    @Override
    public final int size() {
        // Reports pairs, not array length; a three-entry map backed by six slots returns 3.
        return this.count;
    }

    @Override
    public final ImmutableSubList createValues() {
        return new ImmutableSubList(this.alternatingEntries, 1, this.count);
    }
}
