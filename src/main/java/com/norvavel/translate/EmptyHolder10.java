/*
 * A final class with no fields, methods or constructor of its own.
 */
package com.norvavel.translate;

public final class EmptyHolder10 {
}
