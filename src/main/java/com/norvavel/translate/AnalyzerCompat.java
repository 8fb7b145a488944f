package com.norvavel.translate;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;
import androidx.camera.core.ExperimentalAnalyzer;
import androidx.camera.core.ImageAnalysis;

/**
 * Static helpers for [ImageAnalysis.Analyzer] members annotated with [ExperimentalAnalyzer].
 * They do not query the analyzer and only return defaults.
 */
public final class AnalyzerCompat {

    /**
     * Returns the output rotation for the analyzer; always 0.
     */
    @ExperimentalAnalyzer
    public static int getOutputRotation(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    /**
     * Sets the target transform on the analyzer; does nothing.
     */
    @ExperimentalAnalyzer
    public static void setTargetTransform(ImageAnalysis.Analyzer analyzer, @Nullable Matrix transform) {}

    /**
     * Returns the target resolution for the analyzer; always null.
     */
    @ExperimentalAnalyzer
    @Nullable
    public static Size getTargetResolution(ImageAnalysis.Analyzer analyzer) {
        return null;
    }
}
