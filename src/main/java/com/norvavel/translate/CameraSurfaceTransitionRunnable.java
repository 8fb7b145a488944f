/*
 * One Runnable type that carries three deferred actions picked by kind: 0 passes a
 * Camera2CameraControl and a future completer on, 1 passes a String and a DeferrableSurface, and
 * any other value passes a ViewTransition and a View array. Target and argument must hold the
 * types their kind expects, or run throws ClassCastException.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;

public final class CameraSurfaceTransitionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraSurfaceTransitionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object result = this.argument;
        Object check = this.target;
        switch (kind) {
            case 0:
                Camera2CameraControl.b((Camera2CameraControl) check, (CallbackToFutureAdapter.Completer) result);
                return;
            case 1:
                DeferrableSurface.a((String) result, (DeferrableSurface) check);
                return;
            // Any kind other than 0 or 1, negative ones included, lands here.
            default:
                ViewTransition.a((ViewTransition) check, (View[]) result);
                return;
        }
    }
}
