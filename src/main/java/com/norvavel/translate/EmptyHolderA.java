/*
 * Declares a public final class with no fields or methods.
 */
package com.norvavel.translate;

public final class EmptyHolderA {
}
