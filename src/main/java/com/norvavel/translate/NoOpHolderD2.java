/*
 * Final class declaring nothing, so it only offers the default constructor.
 */
package com.norvavel.translate;

public final class NoOpHolderD2 {}
