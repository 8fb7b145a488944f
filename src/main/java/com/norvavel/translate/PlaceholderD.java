/*
 * Empty final type whose only member is the implicit constructor.
 */
package com.norvavel.translate;

public final class PlaceholderD {
}
