/* Stand-in for the Youdao SDK's (obfuscated) bounding box of a region, not the real SDK: the app
 * reads its int fields a, b, c, d by reflection as left, top, width, height. */
package com.youdao.sdk.ydonlinetranslate.other;

public final class c {
    private final int a;
    private final int b;
    private final int c;
    private final int d;

    public c(int left, int top, int width, int height) {
        this.a = left;
        this.b = top;
        this.c = width;
        this.d = height;
    }
}
