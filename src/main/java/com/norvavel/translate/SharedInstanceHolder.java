/*
 * Holds one shared instance, created eagerly when the class loads; the class has no other state.
 */
package com.norvavel.translate;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
