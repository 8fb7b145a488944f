/*
 * Single shared Buffered instance that declares no members of its own.
 */
package com.norvavel.translate;

public final class DefaultSerializer implements Buffered {
    public static final DefaultSerializer INSTANCE = new DefaultSerializer();
}
