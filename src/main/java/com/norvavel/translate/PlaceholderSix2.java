/*
 * Declares an empty final class that has no members of its own.
 */
package com.norvavel.translate;

public final class PlaceholderSix2 {
}
