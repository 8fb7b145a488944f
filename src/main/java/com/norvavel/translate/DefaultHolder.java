/*
 * Single shared AbstractSource subclass that adds no state or behaviour.
 */
package com.norvavel.translate;

public final class DefaultHolder extends AbstractSource {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
