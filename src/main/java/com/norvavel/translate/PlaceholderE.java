/*
 * No members are declared, so every instance behaves exactly alike.
 */
package com.norvavel.translate;

public final class PlaceholderE {
}
