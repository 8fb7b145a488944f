/*
 * Models recognized text as a tree: the wrapper holds the full text and its lines, and blocks,
 * lines and symbols each extend TextElementBase, which keeps an id string, a bounding box and a
 * language. Parcel constructors build their children with ParcelHelper.transformList, passing the
 * optional Matrix into the child mapper where one is taken; the other constructors accept children
 * that are already built.
 */
package com.norvavel.translate;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ImageDataWrapper {
    public final String text;
    public final ArrayList lines = new ArrayList();

    public ImageDataWrapper(@NonNull zzvf parcel) {
        // Takes the text from the parcel and turns each entry of its child list into a line
        // through TextSourceAdapter.
        this.text = parcel.a;
        TextSourceAdapter textSourceAdapter = new TextSourceAdapter();
        this.lines.addAll(ParcelHelper.transformList(parcel.a_5, textSourceAdapter));
    }

    public ImageDataWrapper(@NonNull String text, @NonNull UnknownLanguage lines) {
        this.lines.addAll(lines);
        this.text = text;
    }

    public static final class TextLineWithMatrix extends TextElementBase {
        @GuardedBy("this")
        public final List symbols;

        public TextLineWithMatrix(@NonNull zzuz parcel, @Nullable Matrix matrix) {
            super(parcel.a, parcel.a_5, parcel.a_6, parcel.b, matrix);
            TextResultMapper textResultMapper = new TextResultMapper(1, matrix);
            // Symbols are converted with a TextResultMapper carrying the same matrix, so children
            // are transformed like this line.
            this.symbols = ParcelHelper.transformList(parcel.b_4, textResultMapper);
        }

        public TextLineWithMatrix(@NonNull String str, @NonNull Rect rect, @NonNull List list,
                @NonNull String str2, @NonNull AbstractList abstractList) {
            super(str, rect, list, str2, null);
            this.symbols = abstractList;
        }

    }

    public static class TextElementBase {
        public final String id;
        public final Rect boundingBox;
        public final String language;

        /**
         * The rectangle is copied before mapping, so the caller's Rect is never changed; a null
         * matrix keeps coordinates as given.
         */
        public TextElementBase(String str, Rect rect, List<Point> list, String str2, @Nullable Matrix matrix) {
            this.id = str;
            Rect rect2 = new Rect(rect);
            if (matrix != null) {
                RectF rectF = new RectF(rect2);
                matrix.mapRect(rectF);
                // Mapped edges are cast to int, which truncates toward zero: a mapped left of 2.7
                // becomes 2 and -0.5 becomes 0.
                rect2.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
            }
            this.boundingBox = rect2;
            int size = list.size();
            Point[] pointArr = new Point[size];
            for (int i = 0; i < list.size(); i++) {
                // Points are copied one by one so the mapping below does not alter the caller's
                // points.
                pointArr[i] = new Point(list.get(i));
            }
            if (matrix != null) {
                // Points are flattened to x,y pairs because mapPoints works on a float array:
                // (1,2) and (3,4) become [1,2,3,4] and are written back in the same order,
                // truncated to int.
                float[] fArr = new float[size + size];
                for (int i2 = 0; i2 < size; i2++) {
                    Point point = pointArr[i2];
                    float f = point.x;
                    int i3 = i2 + i2;
                    fArr[i3] = f;
                    fArr[i3 + 1] = point.y;
                }
                matrix.mapPoints(fArr);
                for (int i4 = 0; i4 < size; i4++) {
                    Point point2 = pointArr[i4];
                    int i5 = i4 + i4;
                    point2.set((int) fArr[i5], (int) fArr[i5 + 1]);
                }
            }
            this.language = str2;
        }
    }

    public static final class TextLine extends TextElementBase {
        @GuardedBy("this")
        public final List symbols;

        public TextLine(@NonNull zzvb parcel, @Nullable Matrix matrix) {
            super(parcel.a, parcel.a_5, parcel.a_6, parcel.b, matrix);
            List list = parcel.b_5;
            // A missing child list is treated as empty so transformList always receives a list.
            if (list == null) {
                list = new ArrayList();
            }
            this.symbols = ParcelHelper.transformList(list, new ElementResultMapper(1, matrix));
        }

        public TextLine(@Nullable Matrix matrix, @NonNull Rect rect, @NonNull String str, @NonNull String str2,
                @NonNull List<Point> list, @NonNull UnknownLanguage symbols) {
            super(str, rect, list, str2, matrix);
            this.symbols = symbols;
        }
    }

    public static final class TextSymbol extends TextElementBase {
        public TextSymbol(@NonNull zzvj parcel, @Nullable Matrix matrix) {
            // Symbol parcels pass no language here, so it is always the empty string.
            super(parcel.a, parcel.a_5, parcel.a_6, "", matrix);
        }
    }

    public static final class TextBlock extends TextElementBase {
        @GuardedBy("this")
        public final List lines;

        public TextBlock(@NonNull zzvd parcel, @Nullable Matrix matrix) {
            super(parcel.a, parcel.a_5, parcel.a_6, parcel.b, matrix);
            MatrixConverter matrixConverter = new MatrixConverter(matrix);
            this.lines = ParcelHelper.transformList(parcel.b_4, matrixConverter);
        }

        public TextBlock(@Nullable Matrix matrix, @NonNull Rect rect, @NonNull String str,
                @NonNull String str2, @NonNull List<Point> list, @NonNull AbstractList abstractList) {
            super(str, rect, list, str2, matrix);
            this.lines = abstractList;
        }

        /**
         * Synchronized to match the GuardedBy annotation on lines; the list itself is returned,
         * not a copy.
         */
        @NonNull
        public final synchronized List<TextLine> getLines() {
            return this.lines;
        }
    }
}
