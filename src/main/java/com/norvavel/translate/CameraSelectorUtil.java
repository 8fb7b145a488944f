/*
 * Helpers that narrow CameraX camera selection to the one camera whose id matches a given
 * CameraInfoInternal.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CameraSelectorUtil {
    @NonNull
    public static CameraSelector createSelector(CameraInfoInternal cameraInfoInternal) {
        // The selector hands all filtering to a CameraIdFilter built from the given camera info.
        return new CameraSelector.Builder().addCameraFilter(new CameraIdFilter(cameraInfoInternal)).build();
    }

    public static List filterCameras(CameraInfoInternal cameraInfoInternal, List list) {
        String cameraId = cameraInfoInternal.getCameraId();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CameraInfo cameraInfo = (CameraInfo) it.next();
            // Every entry up to the match must be a CameraInfoInternal. checkArgument throws
            // IllegalArgumentException on the first one that is not, before its id is compared.
            Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal);
            if (((CameraInfoInternal) cameraInfo).getCameraId().equals(cameraId)) {
                // Only the first match is returned, as a one-element list, so any later entry with
                // the same id is ignored.
                return Collections.singletonList(cameraInfo);
            }
        }
        // Reached when the list is empty or no entry's id matches.
        throw new IllegalStateException(StringUtils3.concat("Unable to find camera with id ", cameraId, " from list of available cameras."));
    }
}
