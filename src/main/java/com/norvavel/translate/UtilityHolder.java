/*
 * Final class with only a public no-argument constructor and no state.
 */
package com.norvavel.translate;

public final class UtilityHolder {
    public UtilityHolder() {
        super();
    }
}
