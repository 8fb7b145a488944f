/*
 * Unchangeable description of a Lottie shape fill: name, enabled flag, path fill type, optional
 * color and opacity, and hidden flag. createSession turns it into a ShapeFillContent for a given
 * drawable and layer, with this object as the model.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import android.graphics.Path;

import androidx.annotation.Nullable;

public final class ShapeFill2 implements SessionFactory {
    public final boolean fillEnabled;
    public final Path.FillType fillType;

    /**
     * May be null, as the opacity may, so readers must check both before use.
     */
    @Nullable
    public final MemoryCacheStore color;
    public final boolean hidden;
    public final String name;

    @Nullable
    public final IntegerKeyframeWrapper opacity;

    public ShapeFill2(String str, boolean z2, Path.FillType fillType, @Nullable MemoryCacheStore memoryCacheStore, @Nullable IntegerKeyframeWrapper integerKeyframeWrapper, boolean z3) {
        this.name = str;
        this.fillEnabled = z2;
        this.fillType = fillType;
        this.color = memoryCacheStore;
        this.opacity = integerKeyframeWrapper;
        this.hidden = z3;
    }

    @Override // com.norvavel.translate.SessionFactory
    public final TreeNode createSession(LottieDrawable chartView, BaseLayer baseLayer) {
        // Each call creates a new ShapeFillContent; nothing is cached between calls.
        return new ShapeFillContent(chartView, baseLayer, this);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only fillEnabled is printed.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
