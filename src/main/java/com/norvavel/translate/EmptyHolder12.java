/*
 * Final class with no members and no behavior of its own.
 */
package com.norvavel.translate;

public final class EmptyHolder12 {}
