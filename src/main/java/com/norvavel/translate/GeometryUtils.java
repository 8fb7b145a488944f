/*
 * Small helpers for PointF arithmetic, integer floor modulus, clamping, and collecting ElementPath
 * matches.
 */
package com.norvavel.translate;

import android.graphics.PointF;

import java.util.ArrayList;

public final class GeometryUtils {
    public static final PointF ORIGIN = new PointF();

    public static PointF addPoints(PointF point, PointF point1) {
        return new PointF(point.x + point1.x, point.y + point1.y);
    }

    /**
     * Both arguments are truncated to int first, and the result takes the sign of the modulus. For
     * example, -7.5 and 3 give -7 and 3, and the quotient is -2. The signs differ and -7 % 3 is
     * not 0, so the quotient becomes -3 and the result is -7 - 3 × (-3) = 2. A modulus that
     * truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float value, float modulus) {
        int quotient = (int) value / (int) modulus;
        return (int) value - ((int) modulus * ((((int) value ^ (int) modulus) < 0) && ((int) value % (int) modulus) != 0 ? quotient - 1 : quotient));
    }

    /**
     * When keyPath matches content's name at this depth, this adds an ElementPath built from
     * prefix plus that name, with content set as its resolved element. Otherwise it adds nothing.
     */
    public static void appendMatchedPath(ElementPath keyPath, int depth, ArrayList<ElementPath> accumulator, ElementPath prefix, CombinedCallback content) {
        if (keyPath.matches(depth, content.getName())) {
            var name = content.getName();
            var copy = new ElementPath(prefix);
            copy.keys.add(name);
            copy = new ElementPath(copy);
            copy.resolvedElement = content;
            accumulator.add(copy);
        }
    }

    /**
     * If min is greater than max, min is returned.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
