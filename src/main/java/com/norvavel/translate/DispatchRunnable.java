/*
 * Runnable that does one of two things chosen by kind: kind 0 casts target to a HandlerThread and
 * quits it, and any other kind passes target to SurfaceRequest.e.
 */
package com.norvavel.translate;

import android.os.HandlerThread;

import androidx.camera.core.SurfaceRequest;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = target;

        switch (i) {
            case 0:
                HandlerThread handlerThread = (HandlerThread) obj;
                // quitSafely lets messages already due finish before the thread's looper stops.
                handlerThread.quitSafely();
                return;
            default: SurfaceRequest.e((SurfaceRequest) obj);
        }
    }
}
