/*
 * Final class with no members, usable only as a type.
 */
package com.norvavel.translate;

public final class MarkerHolder {
}
