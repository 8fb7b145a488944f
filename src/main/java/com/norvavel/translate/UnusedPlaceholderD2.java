/*
 * Declares an empty final class without any fields or methods.
 */
package com.norvavel.translate;

public final class UnusedPlaceholderD2 {}
