/*
 * Final class with no members; only its default constructor exists.
 */
package com.norvavel.translate;

public final class PlaceholderB {
}
