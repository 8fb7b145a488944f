/*
 * Holds a transition's name, two FloatAnimatableValue values, an EasingSpec and a reverse flag in
 * final fields, and on each createSession call builds a new TransitionSession for the given
 * LottieDrawable and layer, passing itself so the session can read them.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import androidx.annotation.Nullable;

public final class TransitionFactory implements SessionFactory {

    public final String name;
    public final FloatAnimatableValue fromStyle;
    public final FloatAnimatableValue toStyle;
    public final EasingSpec easing;
    public final boolean reverse;

    public TransitionFactory(String name, FloatAnimatableValue fromStyle, FloatAnimatableValue toStyle, EasingSpec easing, boolean reverse) {
        this.name = name;
        this.fromStyle = fromStyle;
        this.toStyle = toStyle;
        this.easing = easing;
        this.reverse = reverse;
    }

    @Nullable
    @Override
    public final TreeNode createSession(final LottieDrawable view, BaseLayer layer) {
        return new TransitionSession(view, layer, this);
    }
}
