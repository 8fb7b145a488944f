/*
 * Final class with only an empty public constructor and no state or behavior.
 */
package com.norvavel.translate;

public final class PlaceholderC3 {
    public PlaceholderC3() {
    }
}
