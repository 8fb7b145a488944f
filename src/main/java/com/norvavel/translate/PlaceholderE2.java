/*
 * Final class with only an empty public constructor and no state or behavior.
 */
package com.norvavel.translate;

public final class PlaceholderE2 {
    public PlaceholderE2() {
    }
}
