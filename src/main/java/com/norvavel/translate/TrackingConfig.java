/*
 * Holder of two listeners and a Boolean flag that may also be null.
 */
package com.norvavel.translate;

public final class TrackingConfig {
    public TrackingEventListener eventListener;
    public ScreenEventListener screenEventListener;
    public Boolean enabled;
}
