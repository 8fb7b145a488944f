/*
 * Final class with no fields or methods beyond its default constructor.
 */
package com.norvavel.translate;

public final class NoOpTypeC {}
