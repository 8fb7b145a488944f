/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.norvavel.translate;

public final class MarkerTypeSix {
}
