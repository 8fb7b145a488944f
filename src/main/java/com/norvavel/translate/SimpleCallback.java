/*
 * Abstract generic class with type parameters A and L and no members.
 */
package com.norvavel.translate;

public abstract class SimpleCallback<A, L> {
}
