/*
 * Declares an empty final class; instances carry no state or behavior.
 */
package com.norvavel.translate;

public final class PlaceholderC {
}
