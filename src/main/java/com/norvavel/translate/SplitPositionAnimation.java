/*
 * Animates a point whose x and y come from two separate float keyframe animations. setProgress
 * moves both to the same progress, caches their values in point and notifies listeners.
 * computePoint builds the output in result, taking each axis from its value callback when one is
 * set and has a current keyframe, and otherwise from the cached point. result is one reused
 * PointF, so each call overwrites what the previous call returned.
 */
package com.norvavel.translate;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class SplitPositionAnimation extends BaseKeyframeAnimation {
    @Nullable
    public LottieValueCallback<Float> xValueCallback;
    @Nullable
    public LottieValueCallback<Float> yValueCallback;
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    public final PointF point = new PointF();
    public final PointF result = new PointF();

    public SplitPositionAnimation(FloatKeyframeAnimation floatKeyframeAnimation, FloatKeyframeAnimation floatKeyframeAnimation2) {
        // The split animation has no keyframes of its own; setProgress(this.progress) fills point
        // from both parts before first use.
        super(Collections.emptyList());
        this.xAnimation = floatKeyframeAnimation;
        this.yAnimation = floatKeyframeAnimation2;
        setProgress(this.progress);
    }

    /**
     * f is passed for two of the callback's progress arguments, and the axis animation's linear
     * keyframe progress for the last; a keyframe with no end frame uses its start frame as the
     * end. For example, with no x callback and a y callback returning 7, the result is (point.x,
     * 7).
     */
    public final PointF computePoint(float f) {
        Float f2;
        Float f3 = null;
        if (this.xValueCallback != null) {
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.xAnimation;
            Keyframe<Float> keyframe = baseKeyframeAnimation.getCurrentKeyframe();
            if (keyframe != null) {
                float linearCurrentKeyframeProgress = baseKeyframeAnimation.getLinearCurrentKeyframeProgress();
                Float f4 = keyframe.endFrame;
                LottieValueCallback<Float> lottieValueCallback = this.xValueCallback;
                float f5 = keyframe.startFrame;
                if (f4 == null) {
                    f4 = Float.valueOf(f5);
                }
                f2 = (Float) lottieValueCallback.getValueInternal(f5, f4.floatValue(), keyframe.startValue, keyframe.endValue, f, f, linearCurrentKeyframeProgress);
            } else {
                f2 = null;
            }
        } else {
            f2 = null;
        }
        if (this.yValueCallback != null) {
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.yAnimation;
            Keyframe<Float> keyframe2 = baseKeyframeAnimation2.getCurrentKeyframe();
            if (keyframe2 != null) {
                float linearCurrentKeyframeProgress2 = baseKeyframeAnimation2.getLinearCurrentKeyframeProgress();
                Float f6 = keyframe2.endFrame;
                LottieValueCallback<Float> lottieValueCallback2 = this.yValueCallback;
                float f7 = keyframe2.startFrame;
                if (f6 == null) {
                    f6 = Float.valueOf(f7);
                }
                f3 = (Float) lottieValueCallback2.getValueInternal(f7, f6.floatValue(), keyframe2.startValue, keyframe2.endValue, f, f, linearCurrentKeyframeProgress2);
            }
        }
        PointF pointF = this.point;
        PointF pointF2 = this.result;
        // x is set first with 0 as a placeholder for y, then y is filled in while keeping that x.
        if (f2 == null) {
            pointF2.set(pointF.x, 0.0f);
        } else {
            pointF2.set(f2.floatValue(), 0.0f);
        }
        if (f3 == null) {
            pointF2.set(pointF2.x, pointF.y);
        } else {
            pointF2.set(pointF2.x, f3.floatValue());
        }
        return pointF2;
    }

    @Override // com.norvavel.translate.BaseKeyframeAnimation
    public final Object getValue() {
        // Without a keyframe progress, the callbacks receive 0 in place of f.
        return computePoint(0.0f);
    }

    @Override // com.norvavel.translate.BaseKeyframeAnimation
    public final Object getValue(Keyframe keyframe, float f) {
        return computePoint(f);
    }

    @Override // com.norvavel.translate.BaseKeyframeAnimation
    public final void setProgress(float f) {
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.xAnimation;
        baseKeyframeAnimation.setProgress(f);
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.yAnimation;
        baseKeyframeAnimation2.setProgress(f);
        // Both parts are read only after both have moved, so point never mixes old and new
        // progress.
        float floatValue = ((Float) baseKeyframeAnimation.getValue()).floatValue();
        float floatValue2 = ((Float) baseKeyframeAnimation2.getValue()).floatValue();
        this.point.set(floatValue, floatValue2);
        // Listeners are told only after point is updated, so they read the new position.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }
}
