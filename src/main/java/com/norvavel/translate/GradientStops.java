/*
 * Pairing of gradient colors with their stop positions; both arrays are stored as given, and their
 * lengths are not checked against each other.
 */
package com.norvavel.translate;

public final class GradientStops {
    public final int[] colors;
    public final float[] positions;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
