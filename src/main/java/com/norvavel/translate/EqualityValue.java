/*
 * Options subclass whose equals admits only EqualityValue instances before deferring to the
 * superclass, with hashCode kept matching.
 */
package com.norvavel.translate;

public final class EqualityValue extends BaseRequestOptions<EqualityValue> {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EqualityValue) {
            return super.equals(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
