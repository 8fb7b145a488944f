/*
 * Defines a final class with no fields and only a public no-argument constructor.
 */
package com.norvavel.translate;

public final class EmptyHolder8 {
    public EmptyHolder8() {
    }
}
