/*
 * Single shared instance of a CommonUtils subclass that also implements Buffered.
 */
package com.norvavel.translate;

public final class DefaultCodec extends CommonUtils implements Buffered {
    public static final DefaultCodec INSTANCE = new DefaultCodec();
}
