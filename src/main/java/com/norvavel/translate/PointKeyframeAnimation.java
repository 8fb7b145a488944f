/*
 * Produces the PointF for a keyframe at a given progress. If a value callback is set and returns a
 * point, that point is used. Otherwise the start and end points are interpolated into one reused
 * PointF. getValue passes the same progress for x and y, while interpolatePoint lets the two
 * differ.
 */
package com.norvavel.translate;

import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

/**
 * Keyframe animation for {@link PointF} values; x and y are interpolated separately.
 */
public final class PointKeyframeAnimation extends AbstractCollectionMapper
{
    /**
     * Reused for every interpolated result, so a returned point changes on the next call. Callers
     * must copy it if they need to keep it.
     */
    public final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List list)
    {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f)
    {
        return interpolatePoint(keyframe, f, f, f);
    }

    public final PointF interpolatePoint(Keyframe<PointF> keyframe, float keyframeProgress, float xProgress, float yProgress)
    {
        PointF result;
        Object endObject;
        Object startObject = keyframe.startValue;
        // Both the start and end values are required; a keyframe missing either one throws instead
        // of interpolating.
        if (startObject == null || (endObject = keyframe.endValue) == null)
        {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startPoint = (PointF) startObject;
        PointF endPoint = (PointF) endObject;
        LottieValueCallback<PointF> lottieValueCallback = super.valueCallback;
        // A null result from the callback falls back to interpolation rather than being returned.
        if (lottieValueCallback == null || (result = (PointF) lottieValueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, interpolatedProgress(), super.progress)) == null)
        {
            PointF point = this.tempPoint;
            float startX = startPoint.x;
            float x = MathHelper.lerp(endPoint.x, startX, xProgress, startX);
            float startY = startPoint.y;
            // y is startY + (endY - startY) * yProgress. For example, start 10, end 30 and
            // progress 0.25 give 10 + 20 * 0.25 = 15.
            point.set(x, ((endPoint.y - startY) * yProgress) + startY);
            result = point;
        }
        return result;
    }
}
