/*
 * Converter that turns ML Kit text output into TextRecognitionResult objects. The mode fixed at
 * construction selects the kind of output, and the stored Matrix is passed to every result.
 */
package com.norvavel.translate;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.List;

public final class TextResultMapper implements Converter {

    /**
     * Mode 0 maps a single recognized line; any other mode wraps the whole result.
     */
    @Override
    public final Object apply(Object in) {
        switch (this.mode) {
            default:
                // Any mode other than 0 treats the input as a whole zzvd result and wraps it in a
                // TextBlock.
                zzvd visionResult = (zzvd) in;
                float score = visionResult.a_7;
                Matrix mat = this.matrix;
                return new TextRecognitionResult.TextBlock(visionResult, mat);
            case 0:
                // Mode 0 expects a single zzr line; its corners are rotated first, and the
                // bounding Rect is then computed from those rotated corners.
                zzr line = (zzr) in;

                //1. corner points
                List rotatedCorners = MiscUtils3.rotatedCorners(line.a_5);

                //2. lineText
                String text = line.a_6;
                // Null or empty text becomes an empty string, and a missing language becomes "und"
                // below, so TextLine never receives null for either.
                String content = GuavaStrings.isNullOrEmpty(text) ? "" : text;

                //3. frame
                Rect boundingRect = MiscUtils3.boundingRect(rotatedCorners);

                //4. lang
                String lang = line.b_4;
                String lang2 = GuavaStrings.isNullOrEmpty(lang) ? "und" : lang;

                float confidence = line.a_5.a_5;

                // The last argument is always UnknownLanguage.UNKNOWN, whatever the line contains.
                return new TextRecognitionResult.TextLine(this.matrix, boundingRect, content, lang2, rotatedCorners, UnknownLanguage.UNKNOWN);
        }

    }

    public final int mode;
    public final Matrix matrix;

    /**
     * n picks the branch in apply, and the same matrix object is shared by every result this
     * instance creates.
     */
    public TextResultMapper(int n, Matrix matrix) {
        this.mode = n;
        this.matrix = matrix;
    }
}
