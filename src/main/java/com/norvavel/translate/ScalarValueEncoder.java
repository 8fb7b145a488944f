/*
 * Fixes ValueEncoder2's writer type to ValueWriter, so implementers name only the value type.
 */
package com.norvavel.translate;

public interface ScalarValueEncoder<T> extends ValueEncoder2<T, ValueWriter> {}
