/*
 * Empty final class with no members beyond the implicit default constructor.
 */
package com.norvavel.translate;

public final class EmptyHolderF3 {}
