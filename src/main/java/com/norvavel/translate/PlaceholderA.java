/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.norvavel.translate;

public final class PlaceholderA {
}
