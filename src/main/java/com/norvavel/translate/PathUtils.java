/*
 * Drawing helpers for Android Path, Matrix and Closeable values. The scratch objects are kept in
 * ThreadLocals, so each thread reuses its own float buffer, PathMeasure and two Paths rather than
 * allocating new ones on each call. applyTrim cuts a path down in place to a stretch given as
 * fractions of its length, shifted by an offset and wrapping past the end. The other methods stand
 * alone.
 */
package com.norvavel.translate;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
    /**
     * Four floats hold two points as x,y pairs for getMatrixScale.
     */
    public static final ThreadLocal floatBuffer = new ThreadLocal<float[]>() {
        @Override
        public final float[] initialValue() {
            return new float[4];
        }
    };
    /**
     * About 0.7071; a vector with both parts set to this has length 1.
     */
    public static final float HALF_SQRT2 = ((float) (Math.sqrt(2.0d) / 2.0d));
    public static final ThreadLocal pathMeasures = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal segmentPath = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal tempPath = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new Path();
        }
    };

    /**
     * f and f2 are the start and end fractions and f3 is an offset fraction, all scaled by the
     * measured length; the path is changed in place and every exit calls
     * SharedClientHolder.release().
     */
    public static void applyTrim(Path path, float f, float f2, float f3) {
        PathMeasure pathMeasure = (PathMeasure) pathMeasures.get();
        Path path2 = (Path) segmentPath.get();
        Path path3 = (Path) tempPath.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // The path is left unchanged for the 1-to-0 pair, for paths shorter than 1 unit, and for
        // ranges that span the whole length within 0.01.
        if (f == 1.0f && f2 == 0.0f) {
            SharedClientHolder.release();
        } else if (length < 1.0f || ((double) Math.abs((f2 - f) - 1.0f)) < 0.01d) {
            SharedClientHolder.release();
        } else {
            float f4 = f * length;
            float f5 = f2 * length;
            // Ordering the two ends means reversed fractions trim the same stretch.
            float min = Math.min(f4, f5);
            float max = Math.max(f4, f5);
            float f6 = f3 * length;
            float f7 = min + f6;
            float f8 = max + f6;
            if (f7 >= length && f8 >= length) {
                f7 = GeometryUtils.floorMod(f7, length);
                f8 = GeometryUtils.floorMod(f8, length);
            }
            if (f7 < 0.0f) {
                f7 = GeometryUtils.floorMod(f7, length);
            }
            if (f8 < 0.0f) {
                f8 = GeometryUtils.floorMod(f8, length);
            }
            // Equal ends after wrapping mean nothing is kept, so the path is emptied.
            if (f7 == f8) {
                path.reset();
                SharedClientHolder.release();
                return;
            }
            // A start past the end becomes negative, so the kept stretch crosses the path's
            // starting point.
            if (f7 >= f8) {
                f7 -= length;
            }
            path2.reset();
            pathMeasure.getSegment(f7, f8, path2, true);
            // PathMeasure.getSegment clamps to 0..length, so a wrapped piece is added separately.
            // Example: length 100, fractions 0.5 and 0.8, offset 0.4 give 90 and 120; this keeps
            // 90–100 plus 0–20.
            if (f8 > length) {
                path3.reset();
                pathMeasure.getSegment(0.0f, f8 % length, path3, true);
                path2.addPath(path3);
            } else if (f7 < 0.0f) {
                path3.reset();
                pathMeasure.getSegment(f7 + length, length, path3, true);
                path2.addPath(path3);
            }
            path.set(path2);
            SharedClientHolder.release();
        }
    }

    /**
     * A null closeable is ignored. Runtime exceptions from close are rethrown, and checked
     * exceptions such as IOException are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Maps (0,0) and a unit-length diagonal point, then measures their distance, so translation
     * cancels out; a uniform scale of 2 returns 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = (float[]) floatBuffer.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = HALF_SQRT2;
        fArr[3] = f;
        fArr[2] = f;
        matrix.mapPoints(fArr);
        return (float) Math.hypot((double) (fArr[2] - fArr[0]), (double) (fArr[3] - fArr[1]));
    }

    /**
     * Uses system resources, not an app Context, for the display density.
     */
    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
