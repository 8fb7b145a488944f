/*
 * Empty final class, declared on a single line with nothing inside.
 */
package com.norvavel.translate;

public final class PlaceholderThree { }
