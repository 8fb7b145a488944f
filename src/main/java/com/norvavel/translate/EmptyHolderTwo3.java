/*
 * Declares an empty final class with no fields or methods.
 */
package com.norvavel.translate;

public final class EmptyHolderTwo3 {}
