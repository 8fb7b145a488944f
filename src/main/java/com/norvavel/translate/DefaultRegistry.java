/*
 * Exposes one shared INSTANCE of a UdidHelper subclass that also implements Buffered.
 */
package com.norvavel.translate;

public final class DefaultRegistry extends UdidHelper implements Buffered {
    public static final DefaultRegistry INSTANCE = new DefaultRegistry();
}
