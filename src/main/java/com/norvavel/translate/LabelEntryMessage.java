/*
 * Models a protocol-buffer message with a bytes field 1, a repeated bytes field 2 and a string
 * field 4, plus extensions held by the base class. computeSize and writeTo skip the same defaults,
 * so the computed size matches the bytes written: empty data, null entries, and a null or empty
 * label. equals and hashCode both ignore null entries and treat null and empty extensions alike,
 * which keeps them consistent. clone copies the entries array but shares the byte arrays inside
 * it.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.Arrays;

public final class LabelEntryMessage extends ExtendableMessage implements Cloneable {

    public final byte[] data = ProtoDefaults.EMPTY_BYTES;
    /**
     * Repeated field 2. A null element is left out of the size, the output, equality and the hash.
     */
    public byte[][] entries;
    public final String label;

    @Override
    public int computeSize() {
        int i;
        // The base size is computed and added to this message's size.
        int computeSize = super.computeSize();
        byte[] emptyBytes = ProtoDefaults.EMPTY_BYTES;
        byte[] bytes = this.data;
        // Compares content, not identity, so any zero-length array counts as the default and is
        // left out.
        if (!Arrays.equals(bytes, emptyBytes)) {
            computeSize += ProtoWriter2.computeBytesSize(1, bytes);
        }
        byte[][] entryArrays = this.entries;
        if (entryArrays != null && entryArrays.length > 0) {
            i = 0;
            int entriesSize = 0;
            int entryCount = 0;
            while (true) {
                byte[][] currentEntries = this.entries;
                if (i >= currentEntries.length) {
                    break;
                }
                byte[] entry = currentEntries[i];
                if (entry != null) {
                    entryCount++;
                    // Each entry costs its length plus the varint size of that length. For
                    // example, entries of 3 and 200 bytes give 3 + 1 + 200 + 2 = 206, and the two
                    // tag bytes added below make 208.
                    entriesSize += entry.length + ProtoWriter2.computeRawVarintSize(entry.length);
                }
                i++;
            }
            // One tag byte per non-null entry.
            computeSize = computeSize + entriesSize + (entryCount * 1);
        }
        String str = this.label;
        // Field 4 adds to the size only when the label is non-empty, matching writeTo.
        return (str == null || str.equals("")) ? computeSize : computeSize + ProtoWriter2.computeStringSize(4, str);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabelEntryMessage)) {
            return false;
        }
        LabelEntryMessage labelEntryMessage = (LabelEntryMessage) obj;
        if (!Arrays.equals(this.data, labelEntryMessage.data)) {
            return false;
        }
        String str = this.label;
        if (str == null) {
            if (labelEntryMessage.label != null) {
                return false;
            }
        } else if (!str.equals(labelEntryMessage.label)) {
            return false;
        }
        byte[][] entryArrays = this.entries;
        Object lock = ProtoInternals.lock;
        int length = entryArrays == null ? 0 : entryArrays.length;
        byte[][] otherEntryArrays = labelEntryMessage.entries;
        int length2 = otherEntryArrays != null ? otherEntryArrays.length : 0;
        int i = 0;
        int i2 = 0;
        boolean entriesEqual = false;
        // Compares the non-null entries of both arrays in order.
        while (true) {
            // i skips nulls in this array and i2 skips them in the other, so both then point at
            // their next non-null entry or past the end. For example, [a, null, b] equals [a, b],
            // while [a] and [a, b] differ because only one side runs out.
            if (i < length && entryArrays[i] == null) {
                i++;
            } else {
                while (i2 < length2 && otherEntryArrays[i2] == null) {
                    i2++;
                }
                boolean firstDone = i >= length;
                boolean secondDone = i2 >= length2;
                if (firstDone && secondDone) {
                    entriesEqual = true;
                    break;
                } else if (!firstDone && !secondDone && Arrays.equals(entryArrays[i], otherEntryArrays[i2])) {
                    i++;
                    i2++;
                } else {
                    break;
                }
            }
        }
        if (!entriesEqual) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = super.extensions;
        // A null or empty extension set on one side matches a null or empty set on the other;
        // otherwise the two extension sets decide.
        return (unknownFieldSet == null || unknownFieldSet.isEmpty()) ? labelEntryMessage.extensions == null || labelEntryMessage.extensions.isEmpty() : this.extensions.equals(labelEntryMessage.extensions);
    }

    @Override
    public int hashCode() {
        // Starts from the class name, then mixes in data, label and each non-null entry by
        // multiplying by 31. Null entries add nothing, matching equals, and null or empty
        // extensions add 0.
        int hashCode = (LabelEntryMessage.class.getName().hashCode() + 527) * 31;
        int hashCode2 = (Arrays.hashCode(this.data) + hashCode) * 31;
        int hashCode3 = 0;
        String str = this.label;
        int hashCode4 = 0;
        int hashCode5 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        byte[][] entryArrays = this.entries;
        Object lock = ProtoInternals.lock;
        if (entryArrays != null) {
            for (byte[] entry : entryArrays) {
                if (entry != null) {
                    hashCode3 = (hashCode3 * 31) + Arrays.hashCode(entry);
                }
            }
        }
        int i = (((hashCode5 + hashCode3) * 31) + 1237) * 31;
        UnknownFieldSet unknownFieldSet = super.extensions;
        if (unknownFieldSet != null && !unknownFieldSet.isEmpty()) {
            hashCode4 = super.extensions.hashCode();
        }
        return i + hashCode4;
    }

    /**
     * Starts with an empty label, the shared empty entries array and no extensions, and sets
     * memoizedSize to -1 through MessageBase.
     */
    public LabelEntryMessage() {
        this.label = "";
        this.entries = ProtoDefaults.EMPTY_BYTE_ARRAYS;
        super.extensions = null;
        ((MessageBase) this).memoizedSize = -1;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        LabelEntryMessage labelEntryMessage;
        try {
            // Calls the base class's cloneExtensions explicitly, so the override below does not
            // recurse. A CloneNotSupportedException here is rethrown as AssertionError.
            labelEntryMessage = (LabelEntryMessage) super.cloneExtensions();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        byte[][] entryArrays = this.entries;
        if (entryArrays != null && entryArrays.length > 0) {
            // The array clone is shallow: the copy can replace its own elements, but the byte
            // arrays inside are shared. A null or zero-length array is left as the base copy holds
            // it.
            labelEntryMessage.entries = entryArrays.clone();
        }
        return labelEntryMessage;
    }

    @Override
    public MessageBase copy() throws CloneNotSupportedException {
        return (LabelEntryMessage) clone();
    }

    @Override
    public void writeTo(ProtoWriter2 protoWriter2) throws IOException {
        // Fields are written in number order 1, 2, 4, and the base class writes its part last.
        byte[] emptyBytes = ProtoDefaults.EMPTY_BYTES;
        byte[] bytes = this.data;
        if (!Arrays.equals(bytes, emptyBytes)) {
            protoWriter2.writeBytes(1, bytes);
        }
        byte[][] entryArrays = this.entries;
        if (entryArrays != null && entryArrays.length > 0) {
            byte[][] currentEntries = this.entries;
            if (currentEntries.length > 0) {
                int i = 0;
                while (true) {
                    if (i >= currentEntries.length) {
                        break;
                    }
                    byte[] entry = currentEntries[i];
                    if (entry != null) {
                        protoWriter2.writeBytes(2, entry);
                    }
                    i++;
                }
            }
        }
        String str = this.label;
        if (str != null && !str.equals("")) {
            protoWriter2.writeString(4, str);
        }
        super.writeTo(protoWriter2);
    }

    @Override
    public ExtendableMessage cloneExtensions() throws CloneNotSupportedException {
        // cloneExtensions and copy both delegate to clone, so all three return the same kind of
        // copy.
        return (LabelEntryMessage) clone();
    }
}
