/* Stand-in for SmartCropper (me.pqpo.smartcropperlib, not served; its native edge detector can't
 * be had here). Called members only, under the (R8-renamed) names the app calls: a() crops the
 * quadrilateral given by four corners (top-left, top-right, bottom-right, bottom-left) out of a
 * bitmap and straightens it, as the library's crop() does. */
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

public final class SmartCropper {
    private SmartCropper() {
    }

    public static Bitmap a(Bitmap src, Point[] p) {
        int w = (int) Math.max(dist(p[0], p[1]), dist(p[3], p[2]));
        int h = (int) Math.max(dist(p[0], p[3]), dist(p[1], p[2]));
        Bitmap out = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        float[] from = {p[0].x, p[0].y, p[1].x, p[1].y, p[2].x, p[2].y, p[3].x, p[3].y};
        float[] to = {0, 0, w, 0, w, h, 0, h};
        Matrix m = new Matrix();
        m.setPolyToPoly(from, 0, to, 0, 4);
        new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
