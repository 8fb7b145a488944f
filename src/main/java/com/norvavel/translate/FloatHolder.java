/*
 * Keeps callback.target as a Float; any other non-null type throws ClassCastException.
 */
package com.norvavel.translate;

public final class FloatHolder {
    public final Float value;

    public FloatHolder(RemoteConfigCallback callback) {
        this.value = (Float)callback.target;
    }

}
