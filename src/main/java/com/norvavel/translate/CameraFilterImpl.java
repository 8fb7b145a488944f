/*
 * CameraX camera filter that hands list filtering to CameraFilters and its identifier to
 * CameraFilterDefaults, adding no selection logic of its own.
 */
package com.norvavel.translate;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraFilterImpl implements CameraFilter {
    @Override
    public final List filter(List list) {
        return CameraFilters.a(list);
    }

    @Override
    public final Identifier getIdentifier() {
        return CameraFilterDefaults.getIdentifier(this);
    }
}
