/*
 * Wraps a sun.misc.Unsafe for raw field and array access by memory offset. The concrete methods
 * delegate straight to Unsafe, while the boolean, byte, float and double accessors are left to
 * subclasses. Offsets come from objectFieldOffset, or from arrayBaseOffset plus index times
 * arrayIndexScale, and they are only meaningful for the class they were computed for.
 */
package com.norvavel.translate;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {

    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    /**
     * Element i of an array lies at arrayBaseOffset plus i times arrayIndexScale. For example,
     * with a scale of 4, index 3 is base plus 12.
     */
    public final int arrayBaseOffset(Class<?> clazz) {
        return unsafe.arrayBaseOffset(clazz);
    }

    public final int arrayIndexScale(Class<?> clazz) {
        return unsafe.arrayIndexScale(clazz);
    }

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    /**
     * Parameter order differs from Unsafe: the value comes first, then the offset, then the
     * target.
     */
    public final void putInt(int value, long offset, Object target) {
        unsafe.putInt(target, offset, value);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public final Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    /**
     * The offset comes before the target here, unlike in the other accessors.
     */
    public final void putObject(long offset, Object target, Object value) {
        unsafe.putObject(target, offset, value);
    }
}
