/*
 * Handler that processes messages on whichever Looper the caller passes in.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
