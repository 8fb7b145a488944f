// Stand-in for the unserved ML Kit internal com.google.android.gms.internal.mlkit_vision_text_bundled_common.v7 (not the real SDK).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/** A rotated box of recognised text: left (v), top (w), width (x), height (u), angle in degrees (t). */
public class v7 {
    private static final v7 DEFAULT = new v7(0, 0, 0, 0, 0f);

    private final int left;
    private final int top;
    private final int width;
    private final int height;
    private final float angle;

    public v7(int left, int top, int width, int height, float angle) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    /** The empty box. */
    public static v7 y() {
        return DEFAULT;
    }

    public final float t() {
        return angle;
    }

    public final int u() {
        return height;
    }

    public final int v() {
        return left;
    }

    public final int w() {
        return top;
    }

    public final int x() {
        return width;
    }
}
