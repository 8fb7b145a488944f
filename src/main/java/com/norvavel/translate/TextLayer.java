/*
 * Holds final references to a text layer's text and styling. For a given LottieDrawable and
 * BaseLayer it builds a TextSession, passing itself so the session can read these fields.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class TextLayer implements SessionFactory {
    public final String text;
    @Nullable
    public final FloatAnimatableValue fillColor;
    public final List<FloatAnimatableValue> strokes;
    public final MemoryCacheStore font;
    public final IntegerKeyframeWrapper justification;
    public final FloatAnimatableValue outline;

    public final int fontSize;
    public final int lineHeight;
    public final float tracking;
    public final boolean wrapText;

    /**
     * The name argument is stored as text. The strokes list is kept by reference, so later changes
     * to it show through this object.
     */
    public TextLayer(String name, @Nullable FloatAnimatableValue fillColor,
              ArrayList<FloatAnimatableValue> strokes,
              MemoryCacheStore font, IntegerKeyframeWrapper justification,
              FloatAnimatableValue outline, int fontSize,
              int lineHeight, float tracking, boolean wrapText) {
        text = name;
        this.fillColor = fillColor;
        this.strokes = strokes;
        this.font = font;
        this.justification = justification;
        this.outline = outline;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.tracking = tracking;
        this.wrapText = wrapText;
    }

    @Override
    public final TreeNode createSession(LottieDrawable drawable, BaseLayer layer) {
        // Each call makes a new session; none is cached here.
        return new TextSession(drawable, layer, this);
    }

}
