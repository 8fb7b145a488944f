/*
 * Empty final class; it declares nothing beyond its name.
 */
package com.norvavel.translate;

public final class PlaceholderFour {
}
