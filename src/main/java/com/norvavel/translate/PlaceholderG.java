/*
 * Final class without fields or methods, usable only as a type.
 */
package com.norvavel.translate;

public final class PlaceholderG {
}
