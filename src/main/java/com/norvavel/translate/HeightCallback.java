package com.norvavel.translate;

/** Told the keyboard's height whenever it changes (0 when it is hidden). */
public interface HeightCallback {
    void onHeightChanged(int height);
}
