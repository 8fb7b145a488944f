/*
 * Final class with an empty body, so it holds no fields and no methods.
 */
package com.norvavel.translate;

public final class PlaceholderHolder3 {
}
