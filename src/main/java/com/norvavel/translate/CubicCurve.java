/*
 * Holds one cubic segment as final references to three mutable PointF objects, a vertex and two
 * control points, and prints all six coordinates in toString.
 */
package com.norvavel.translate;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A cubic curve segment specified with a vertex and 2 control points.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CubicCurve {

    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Each point is a new PointF at 0,0, owned by this curve alone.
     */
    public CubicCurve() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        vertex = new PointF();
    }

    /**
     * Keeps the given PointF objects themselves, so later changes to them also change this curve.
     */
    public CubicCurve(PointF pointF, PointF pointF2, PointF pointF3) {
        controlPoint1 = pointF;
        controlPoint2 = pointF2;
        vertex = pointF3;
    }

    @SuppressLint("DefaultLocale")
    @Override
    @NonNull
    public final String toString() {
        PointF pointF = vertex;
        float f = pointF.x;
        float f2 = pointF.y;
        PointF pointF2 = controlPoint1;
        float f3 = pointF2.x;
        float f4 = pointF2.y;
        PointF pointF3 = controlPoint2;
        // Formats with the default locale and two decimals: a vertex of 1.5,-2 prints as
        // v=1.50,-2.00, and in some locales the decimal mark is a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                f,
                f2,
                f3,
                f4,
                pointF3.x,
                pointF3.y);
    }
}
