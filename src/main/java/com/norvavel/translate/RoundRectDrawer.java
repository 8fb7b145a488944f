package com.norvavel.translate;

/**
 * Draws rounded rectangles on the canvas, using the same radius on both axes.
 */
public final class RoundRectDrawer implements CanvasHelper.RoundRectRenderer {

    @Override
    public void drawRoundRect(android.graphics.Canvas canvas,
                              android.graphics.RectF bounds,
                              float radius,
                              android.graphics.Paint paint) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

}
