/*
 * Supplies a CameraFilter whose identifier comes from CameraFilterIdentifiers.of for this instance
 * and whose filtering passes the camera list straight to CameraFilters.b.
 */
package com.norvavel.translate;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class AllCamerasFilter implements CameraFilter {
    @Override
    public final Identifier getIdentifier() {
        return CameraFilterIdentifiers.of(this);
    }

    @Override
    public final List filter(List list) {
        return CameraFilters.b(list);
    }
}
