/*
 * Reports changes in a window's bottom offset after each global layout. The callback runs only
 * when the new value differs from the last one stored in a one-element array.
 */
package com.norvavel.translate;

import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Window window;
    /**
     * Slot 0 holds the last reported offset. The caller supplies the array, so it may be shared
     * outside this listener.
     */
    public final int[] heightHolder;
    public final HeightCallback heightCallback;


    @Override
    public final void onGlobalLayout() {
        int bottomOffset = BehaviorReporter.getBottomOffset(this.window);
        // For example, with 0 stored and a new offset of 600, the callback runs once with 600 and
        // 600 is stored; another layout at 600 triggers no callback.
        if (this.heightHolder[0] != bottomOffset) {
            this.heightCallback.onHeightChanged(bottomOffset);
            this.heightHolder[0] = bottomOffset;
        }
    }

    public KeyboardHeightListener(Window window, int[] heightHolder, HeightCallback callback) {
        this.window = window;
        this.heightHolder = heightHolder;
        this.heightCallback = callback;
    }
}
