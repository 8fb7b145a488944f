/*
 * Declares an empty final class with no declared members.
 */
package com.norvavel.translate;

public final class PlaceholderType {
}
