/*
 * Provides one shared INSTANCE of a Buffered implementation that declares no members.
 */
package com.norvavel.translate;

public final class DefaultProvider implements Buffered {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
