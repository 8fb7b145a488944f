/*
 * Final class with only an empty public constructor and no state or behavior.
 */
package com.norvavel.translate;

public final class PlaceholderD2 {
    public PlaceholderD2() {
    }
}
