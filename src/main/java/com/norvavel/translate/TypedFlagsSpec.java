/*
 * Packed record of kind 5 that holds a code and a flags word; the four-argument constructor sets
 * the type bits and two boolean flags. Its name is the packed string, and toString wraps that
 * string as "ClassName [packed]".
 */
package com.norvavel.translate;

public final class TypedFlagsSpec extends PackedRecord {

    @Override
    public final int getKind() {
        return 5;
    }

    @Override
    public final String getName() {
        return toPackedString();
    }

    @Override
    public final String toString() {
        return toDebugString();
    }

    public TypedFlagsSpec(int i, int i2, boolean z, boolean z2) {
        this.code = i;
        // Writes i2 into the bits covered by MASK_TYPE
        this.flags = this.flags & ~MASK_TYPE.mask | i2 << MASK_TYPE.shift & MASK_TYPE.mask;

        this.flags = FLAG_PRIMARY.setFlag(this.flags, z);

        this.flags = FLAG_SECONDARY.setFlag(this.flags, z2);
    }

    public TypedFlagsSpec(RecordInput recordInput) {
        super(recordInput);
    }

    public final String toDebugString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(TypedFlagsSpec.class.getName());
        stringBuffer.append(" [");
        stringBuffer.append(toPackedString());
        stringBuffer.append("]");
        return stringBuffer.toString();
    }
}
