/*
 * Mutable path shape made of a start point, a closed flag and a list of cubic curves.
 */
package com.norvavel.translate;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public boolean closed;
    public PointF startPoint;

    public ShapeData(PointF startPoint, boolean closed, List<CubicCurveData> curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // Copies the caller's list, so later changes to that list do not reach this shape.
        this.curves = new ArrayList<>(curves);
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + curves.size() + "closed=" + closed + "}";
    }

    public final void setStartPoint(float x, float y) {
        // The no-argument constructor leaves startPoint null, so the first call creates a PointF
        // and later calls update the same one.
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(x, y);
    }
}
