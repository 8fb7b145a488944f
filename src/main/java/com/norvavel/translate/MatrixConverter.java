/*
 * Maps each ML Kit text line object to a TextLine wrapper that carries the same Matrix, which
 * every converted line shares.
 */
package com.norvavel.translate;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

public final class MatrixConverter implements ImageTextSource {
    public final Matrix matrix;

    public MatrixConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    public final Object convert(Object input) {
        zzvb line = (zzvb) input;
        return new ImageDataWrapper.TextLine(line, matrix);
    }
}
