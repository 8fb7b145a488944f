/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.norvavel.translate;

public final class PlaceholderFive {
}
