/*
 * Narrows ValueEncoder2 so its second type argument is ProtoWriter.
 */
package com.norvavel.translate;

public interface Encoder<T> extends ValueEncoder2<T, ProtoWriter> {
}
