/*
 * Final class with no members beyond the implicit default constructor.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public final class EmptyHolder13 {}
