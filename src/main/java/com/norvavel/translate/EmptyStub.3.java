package com.norvavel.translate;

/**
 * Empty class whose type is its only content.
 */
public final class EmptyStub {
}
