/*
 * Declares an empty final class with type parameters K and V and no members.
 */
package com.norvavel.translate;

public final class EmptyStubC2<K, V> {
}
