/*
 * Reads and writes primitive values at raw offsets within an object through sun.misc.Unsafe.
 * Doubles and floats travel as raw bit patterns through the long and int accessors, so no numeric
 * conversion happens. Byte and boolean writes and boolean reads go to UnsafeMemory helpers, picked
 * by its IS_BIG_ENDIAN flag.
 */
package com.norvavel.translate;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // com.norvavel.translate.BaseMemoryAccessor
    public final double getDouble(Object obj, long j) {
        // Reinterprets the eight stored bytes, so a value written by putDouble, such as -0.0,
        // reads back with the same sign.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override // com.norvavel.translate.BaseMemoryAccessor
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override // com.norvavel.translate.BaseMemoryAccessor
    public final void putBoolean(Object obj, long j, boolean z) {
        // true is stored as byte 1 and false as byte 0.
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override // com.norvavel.translate.BaseMemoryAccessor
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(obj, j, b);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, b);
        }
    }

    @Override // com.norvavel.translate.BaseMemoryAccessor
    public final void putDouble(Object obj, long j, double d) {
        // doubleToLongBits maps every NaN to one canonical bit pattern, so distinct NaN payloads
        // are not kept.
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override // com.norvavel.translate.BaseMemoryAccessor
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits likewise stores every NaN as the one canonical float NaN pattern.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override // com.norvavel.translate.BaseMemoryAccessor
    public final boolean getBoolean(Object obj, long j) {
        return UnsafeMemory.IS_BIG_ENDIAN ? UnsafeMemory.getBooleanBigEndian(obj, j) : UnsafeMemory.getBooleanLittleEndian(obj, j);
    }
}
