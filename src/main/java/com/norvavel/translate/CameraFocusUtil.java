/*
 * Static capability checks for a camera, covering focus metering for a given action, torch and
 * zoom. Each one returns false for whatever CameraInfo or action it receives.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;

public final class CameraFocusUtil {
   public static boolean isFocusMeteringSupported(CameraInfo info, @NonNull FocusMeteringAction action) {
      return false;
   }

   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public static boolean isTorchSupported(CameraInfo info) {
      return false;
   }

   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public static boolean isZoomSupported(CameraInfo info) {
      return false;
   }
}
