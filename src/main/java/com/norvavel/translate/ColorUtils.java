/*
 * Returns component index 2 of a Color, which is blue in RGB color spaces.
 */
package com.norvavel.translate;

import android.graphics.Color;

public final class ColorUtils
{
    public static float blueComponent(Color color)
    {
        return color.getComponent(2);
    }
}
