/*
 * Stand-in (not CameraX code): the two lambda bodies of Camera2CameraControlImpl that the app's
 * R8-merged runnables (CameraStartRunnable kind 0, CameraTask kind 0) name. The served class keeps
 * them private, so they hand on to its package-private add/removeSessionCameraCaptureCallback.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.concurrent.Executor;

public final class Camera2CameraControlLambdas {
    private Camera2CameraControlLambdas() {
    }

    public static void removeCallback(Camera2CameraControlImpl control, CameraCaptureCallback callback) {
        control.removeSessionCameraCaptureCallback(callback);
    }

    public static void addCallback(Camera2CameraControlImpl control, Executor executor, CameraCaptureCallback callback) {
        control.addSessionCameraCaptureCallback(executor, callback);
    }
}
