package com.norvavel.translate;

/**
 * Has no members; it exists only as a type.
 */
public final class EmptyStub {
}
