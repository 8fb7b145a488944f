/*
 * Render constants shared across the code: boxed numbers, geometry objects, a color-filter key, a
 * typeface and a placeholder bitmap. Interface fields are implicitly static final, so the mutable
 * PointF and FloatSize instances are shared by every user and hold whatever was last written to
 * them.
 */
package com.norvavel.translate;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

/**
 * 渲染常量
 */
public interface RenderConstants {

    Integer valueOne = 1;

    Integer valueTwo = 2;

    Integer valueThree = 3;

    Integer valueFour = 4;

    Integer valueFive = 5;

    PointF pointA = new PointF();

    PointF pointB = new PointF();

    Float floatFifteen = 15f;

    Float floatSixteen = 16f;

    Float floatSeventeen = 17f;

    PointF pointC = new PointF();

    PointF pointD = new PointF();

    Float floatZero = 0f;

    PointF pointE = new PointF();

    FloatSize floatSize = new FloatSize();

    Float floatOne = 1f;

    /**
     * floatZeroA and floatZeroB are the very same Float object as floatZero, so == between them
     * holds.
     */
    Float floatZeroA = floatZero;

    Float floatZeroB = floatZeroA;

    Float floatTwo = 2f;

    Float floatThree = 3f;

    Float floatFour = 4f;

    Float floatFive = 5f;

    Float floatSix = 6f;

    Float floatSeven = 7f;

    Float floatEight = 8f;

    Float floatNine = 9f;

    Float floatTen = 10f;

    Float floatEleven = 11f;

    Float floatTwelve = 12f;

    Float floatTwelvePointOne = 12.1f;

    Float floatThirteen = 13f;

    Float floatFourteen = 14f;

    Float floatFifteenAlias = floatFifteen;

    Float floatSixteenAlias = floatSixteen;

    Float floatSeventeenAlias = floatSeventeen;

    Float floatEighteen = 18f;

    /**
     * ShapeLayer compares properties against this object with ==, so only this exact instance
     * selects its color-filter branch.
     */
    ColorFilter colorFilter = new ColorFilter();

    Integer[] emptyIntegers = new Integer[0];

    Typeface defaultTypeface = Typeface.DEFAULT;

    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    String dynamicTextName = defaultDynamicTextName();

    static String defaultDynamicTextName() {
        return "dynamic_text";
    }

}
