/*
 * Stand-in (not CameraX code): the body of Camera2CameraControl's set/add/clear lambdas,
 * updateConfig(completer), which R8 merged into the app's DispatchingRunnable2 (kind 0). The served
 * class keeps updateConfig private, so it is reached reflectively.
 */
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.lang.reflect.Method;

public final class Camera2CameraControlLambdas {
    private Camera2CameraControlLambdas() {
    }

    public static void updateConfig(Camera2CameraControl control, CallbackToFutureAdapter.Completer<Void> completer) {
        try {
            Method update = Camera2CameraControl.class.getDeclaredMethod("updateConfig", CallbackToFutureAdapter.Completer.class);
            update.setAccessible(true);
            update.invoke(control, completer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
