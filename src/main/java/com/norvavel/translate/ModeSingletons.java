/*
 * Two distinct stateless instances, told apart only by reference identity.
 */
package com.norvavel.translate;

public final class ModeSingletons implements ModeSelector {

    public static final ModeSingletons first = new ModeSingletons();
    public static final ModeSingletons second = new ModeSingletons();
}
