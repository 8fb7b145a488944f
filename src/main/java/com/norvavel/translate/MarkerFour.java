/*
 * An empty final class with no fields or methods; only its type is usable.
 */
package com.norvavel.translate;

public final class MarkerFour {
}
