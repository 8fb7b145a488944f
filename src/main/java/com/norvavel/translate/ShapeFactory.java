/*
 * Factory that, given a drawable and a layer, creates a TreeNode or returns null.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import androidx.annotation.Nullable;

@SuppressWarnings("all")
public interface ShapeFactory {
    @Nullable
    TreeNode createSession(LottieDrawable barChart, BaseLayer baseLayer);
}
