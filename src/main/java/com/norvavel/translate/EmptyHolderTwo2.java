/*
 * Defines a final class without fields, offering only a public no-argument constructor.
 */
package com.norvavel.translate;

public final class EmptyHolderTwo2 {
    public EmptyHolderTwo2() {
    }
}
