/*
 * Stores fields as parallel tag and value arrays, where each tag packs the field number above its
 * low three wire-type bits; for example, tag 26 is field 3 with wire type 2. storeField appends
 * entries to a mutable set and grows the arrays through ensureCapacity. getSerializedSize sums and
 * caches the byte size, and writeTo emits each entry through a FieldWriter, recursing into nested
 * sets for groups. Only the first count slots are meaningful, and equals and hashCode read just
 * those.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds unknown fields as parallel arrays of tags and boxed values.
 */
public final class UnknownFieldSetLite {

    /**
     * A shared immutable instance with zero-length arrays; storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    /**
     * The number of stored entries; slots at index count and above are spare capacity.
     */
    public int count;
    /**
     * When false, storeField throws instead of appending.
     */
    public boolean isMutable;
    /** The lazily computed serialized size of the set. */
    public int memoizedSize = -1;
    /** The tag values. */
    public int[] tags;
    /** The boxed values. */
    public Object[] values;

    public UnknownFieldSetLite() {
        // Starts mutable, with room for eight entries before the first growth.
        this(0, new int[8], new Object[8], true);
    }

    /** Construct a new {@link UnknownFieldSetLite} with the given count, tags, and values. */
    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean isMutable) {
        // The arrays are kept as given, not copied. count must not exceed their length, or later
        // reads by index go out of bounds.
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    /** Create a new mutable {@link UnknownFieldSetLite} instance. */
    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    /** Returns the serialized size of this {@link UnknownFieldSetLite}. */
    public final int getSerializedSize() {
        // The result is computed once and cached. storeField does not reset the cache, so a size
        // read before the last store keeps its older value.
        int memoizedSize = this.memoizedSize;
        if (memoizedSize == -1) {
            memoizedSize = 0;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                int tagSize;
                int valueSize;
                if (wireType == 0) {
                    long longValue = ((Long) this.values[i]).longValue();
                    // Sizes use fieldNumber << 3, which is the tag with its wire-type bits
                    // cleared; for tag 9 that is 8.
                    tagSize = CodedWriter.computeUInt32Size(fieldNumber << 3);
                    valueSize = CodedWriter.computeUInt64Size(longValue);
                } else if (wireType == 1) {
                    ((Long) this.values[i]).longValue();
                    tagSize = CodedWriter.computeUInt32Size(fieldNumber << 3);
                    // Fixed 64-bit values always take 8 bytes; the cast above still rejects a
                    // value that is not a Long.
                    valueSize = 8;
                } else if (wireType == 2) {
                    ByteString2 byteString = (ByteString2) this.values[i];
                    tagSize = CodedWriter.computeUInt32Size(fieldNumber << 3);
                    // A length-delimited entry costs its length prefix plus its bytes; a 5-byte
                    // string adds computeUInt32Size(5) + 5.
                    int length = byteString.size();
                    valueSize = CodedWriter.computeUInt32Size(length) + length;
                } else if (wireType == 3) {
                    // A group has both a start and an end tag.
                    int groupTagSize = CodedWriter.computeUInt32Size(fieldNumber << 3);
                    tagSize = groupTagSize + groupTagSize;
                    // A nested set's size comes from its own getSerializedSize, which caches the
                    // value in that nested set.
                    valueSize = ((UnknownFieldSetLite) this.values[i]).getSerializedSize();
                } else if (wireType == 5) {
                    ((Integer) this.values[i]).intValue();
                    tagSize = CodedWriter.computeUInt32Size(fieldNumber << 3);
                    // Fixed 32-bit values always take 4 bytes.
                    valueSize = 4;
                } else {
                    // Wire types 4, 6 and 7 reach this branch and throw.
                    throw new IllegalStateException(new InvalidWireType());
                }
                memoizedSize += tagSize + valueSize;
            }
            this.memoizedSize = memoizedSize;
        }
        return memoizedSize;
    }

    /** Adds a field to the {@code UnknownFieldSetLite}. */
    public final void storeField(int tag, Object value) {
        // Appends at index count after ensureCapacity makes room; an immutable set throws
        // UnsupportedOperationException instead.
        if (this.isMutable) {
            ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            int count = this.count;
            tags[count] = tag;
            this.values[count] = value;
            this.count = count + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    /** Serializes the set and writes it to {@code fieldWriter}. */
    public final void writeTo(FieldWriter fieldWriter) throws IOException {
        // An empty set writes nothing.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                UnknownFieldSetLite unknownFieldSetLite;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    // Wire types 4, 6 and 7 throw here, wrapped in
                                    // RuntimeException rather than the IllegalStateException used
                                    // when sizing.
                                    throw new RuntimeException(new InvalidWireType());
                                }
                                fieldWriter.writeFixed32(fieldNumber, ((Integer) value).intValue());
                            } else {
                                // A group is framed by a start tag with wire type 3 and an end tag
                                // with wire type 4 around the nested set's own fields.
                                fieldWriter.writer.writeTag(fieldNumber, 3);
                                unknownFieldSetLite = (UnknownFieldSetLite) value;
                                unknownFieldSetLite.writeTo(fieldWriter);
                                fieldWriter.writer.writeTag(fieldNumber, 4);
                            }
                        } else {
                            fieldWriter.writeBytes(fieldNumber, (ByteString2) value);
                        }
                    } else {
                        fieldWriter.writeSFixed64(fieldNumber, ((Long) value).longValue());
                    }
                } else {
                    fieldWriter.writeUInt64(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    /** Mutating method that ensures the capacity of the unknown field set. */
    public final void ensureCapacity(int minCapacity) {
        // Growth is based on count, not array length. With count 8 in 8 slots, asking for 9 gives
        // 8 + 4 = 12 slots. With count 0 and empty arrays, asking for 1 raises the size to the
        // floor of 8. Nothing changes when the request fits.
        int[] tags = this.tags;
        if (minCapacity > tags.length) {
            int newCapacity = this.count;
            newCapacity += newCapacity / 2;
            if (newCapacity >= minCapacity) {
                minCapacity = newCapacity;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            // Both arrays are resized together so they stay parallel; the new slots hold 0 and
            // null.
            this.tags = Arrays.copyOf(tags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>This is an O(n) operation.
     */
    public final boolean equals(Object obj) {
        // Compares count first, then the first count tags, then the values with equals. Spare
        // slots beyond count never matter, and nested sets are compared recursively.
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            result = false;
        } else if (obj instanceof UnknownFieldSetLite) {
            UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
            int count = this.count;
            if (count == other.count) {
                int[] tags = this.tags;
                int[] otherTags = other.tags;
                for (int i = 0; i < count; i++) {
                    if (tags[i] != otherTags[i]) {
                        return false;
                    }
                }
                Object[] values = this.values;
                Object[] otherValues = other.values;
                int valueCount = this.count;
                for (int i = 0; i < valueCount; i++) {
                    if (!values[i].equals(otherValues[i])) {
                        return false;
                    }
                }
                return true;
            }
            result = false;
        } else {
            return false;
        }
        return result;
    }

    /** {@inheritDoc} */
    public final int hashCode() {
        // Uses only the first count entries, matching equals. An empty set gives (527 * 31 + 17) *
        // 31 + 17 = 506991.
        int count = this.count;
        int hash = (count + 527) * 31;
        int valuesHash = 17;
        int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        hash = (hash + tagsHash) * 31;
        Object[] values = this.values;
        count = this.count;
        for (int i = 0; i < count; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return hash + valuesHash;
    }
}
