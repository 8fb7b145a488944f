/*
 * Narrows CameraX's candidate cameras to those matching one held CameraInfoInternal, for use in a
 * camera selector.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

/** The filter CameraSelectorUtil.createSelector adds: keeps the camera whose id is this camera info's. */
public final class CameraIdFilter implements CameraFilter {
    public final CameraInfoInternal cameraInfo;

    public CameraIdFilter(CameraInfoInternal cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @NonNull
    @Override
    public List<CameraInfo> filter(@NonNull List<CameraInfo> cameraInfos) {
        // The selection rule lives wholly in CameraSelectorUtil.filterCameras; this class only
        // supplies the held info and returns that call's list.
        return CameraSelectorUtil.filterCameras(cameraInfo, cameraInfos);
    }
}
