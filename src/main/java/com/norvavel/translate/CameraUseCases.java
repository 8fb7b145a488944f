/*
 * Reports whether use cases may be bound to a camera; this check accepts every camera and every
 * set of use cases.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

public final class CameraUseCases {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean canBind(Camera camera, @NonNull UseCase... useCases) {
        return true;
    }
}
