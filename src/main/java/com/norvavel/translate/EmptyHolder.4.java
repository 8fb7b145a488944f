package com.norvavel.translate;

/**
 * Holds no state and no behaviour. Instances differ only by identity.
 */
public final class EmptyHolder {
}
