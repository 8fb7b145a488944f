/*
 * Shared single instance of UdidHelper that also implements Buffered.
 */
package com.norvavel.translate;

public final class DefaultInstance extends UdidHelper implements Buffered {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
