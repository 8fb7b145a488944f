/* Stand-in for SmartCropper's CropImageView (not served): an ImageView holding an image and four
 * crop corners in image pixels (top-left, top-right, bottom-right, bottom-left) that the user drags.
 * Called members only; R8-renamed ones keep the names the app calls (a_7 the corners, e() the
 * corner check, m() the whole-image crop). */
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /** The crop corners, in image pixels. */
    public Point[] a_7;
    private boolean dragLimit = true;
    private boolean showGuideLine = true;
    private boolean autoScan = true;
    private int dragging = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(0xFF0660FC);
        linePaint.setStrokeWidth(3f);
    }

    /** True for four corners, none null. */
    public static boolean e(Point[] points) {
        if (points == null || points.length != 4) return false;
        for (Point p : points) if (p == null) return false;
        return true;
    }

    public void setImageToCrop(Bitmap bitmap) {
        setImageBitmap(bitmap);
        // This always resets to the whole image and never reads autoScan. The library's view
        // instead runs its native edge scan here when auto scan is on, and uses the corners that
        // scan finds.
        m();
    }

    public Bitmap getBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** Crops to the whole image. */
    public void m() {
        Bitmap b = getBitmap();
        if (b == null) return;
        a_7 = new Point[]{new Point(0, 0), new Point(b.getWidth(), 0),
                new Point(b.getWidth(), b.getHeight()), new Point(0, b.getHeight())};
        invalidate();
    }

    public Point[] getCropPoints() {
        return a_7;
    }

    /** Sets the corners; anything but four corners falls back to the whole image. */
    public void setCropPoints(Point[] points) {
        if (getDrawable() == null) return;
        if (!e(points)) {
            m();
        } else {
            a_7 = points;
            invalidate();
        }
    }

    public void setAutoScanEnable(boolean enable) {
        autoScan = enable;
    }

    public void setShowGuideLine(boolean show) {
        showGuideLine = show;
    }

    public void setDragLimit(boolean limit) {
        dragLimit = limit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the four-sided outline is drawn, and showGuideLine is never read. The library's
        // view also draws guide lines, corner handles and a magnifier while a corner is dragged.
        super.onDraw(canvas);
        if (!e(a_7)) return;
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = a_7[i].x;
            pts[2 * i + 1] = a_7[i].y;
        }
        getImageMatrix().mapPoints(pts);
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(pts[2 * i], pts[2 * i + 1], pts[2 * j], pts[2 * j + 1], linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap b = getBitmap();
        if (b == null || !e(a_7)) return super.onTouchEvent(event);
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] pt = {event.getX(), event.getY()};
        inverse.mapPoints(pt);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = -1;
                double best = Double.MAX_VALUE;
                for (int i = 0; i < 4; i++) {
                    double d = Math.hypot(a_7[i].x - pt[0], a_7[i].y - pt[1]);
                    if (d < best) {
                        best = d;
                        dragging = i;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    int x = (int) pt[0], y = (int) pt[1];
                    if (dragLimit) {
                        // Corners stay on the image.
                        x = Math.max(0, Math.min(b.getWidth(), x));
                        y = Math.max(0, Math.min(b.getHeight(), y));
                    }
                    a_7[dragging] = new Point(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
