package com.norvavel.translate;

import androidx.annotation.Nullable;

@SuppressWarnings("all")
public interface ShapeFactory {
    /**
     * May return null, so callers must check the result.
     */
    @Nullable
    TreeNode createSession(ChartView barChart, BaseLayer baseLayer);
}
