/*
 * Holds one mutable Object value, either set from a FloatAnimatableValue or left null.
 */
package com.norvavel.translate;

public final class ValueHolder8 {
    public Object value;

    public ValueHolder8(FloatAnimatableValue floatKeyframeAnimation2) {
        this.value = floatKeyframeAnimation2;
    }

    public ValueHolder8() {
    }
}
