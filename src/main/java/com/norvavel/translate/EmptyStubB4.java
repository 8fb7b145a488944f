/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.norvavel.translate;

public final class EmptyStubB4 {
}
