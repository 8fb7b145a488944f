/*
 * Holds PointF keyframes and turns them into a PointKeyframeAnimation on request.
 */
package com.norvavel.translate;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PointFAnimatableValue extends KeyframeAnimationBase {
    public PointFAnimatableValue(ArrayList arrayList) {
        super(arrayList);
    }

    @Override // com.norvavel.translate.KeyframeAnimationBase
    public final BaseKeyframeAnimation<PointF, PointF> createKeyframes() {
        // Each call returns a new animation object backed by the same stored keyframes list.
        return new PointKeyframeAnimation((List) this.keyframes);
    }
}
