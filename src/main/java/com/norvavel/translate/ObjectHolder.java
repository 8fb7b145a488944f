/*
 * Mutable box whose public value starts null unless passed in.
 */
package com.norvavel.translate;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
