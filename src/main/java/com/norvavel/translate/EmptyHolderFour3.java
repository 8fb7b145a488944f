/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.norvavel.translate;

public final class EmptyHolderFour3 {}
