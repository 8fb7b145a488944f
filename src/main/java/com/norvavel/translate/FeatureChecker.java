/*
 * Abstract ApiTask whose subclasses report availability for a ClientConnection and the Feature
 * array it needs, which may be null.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureChecker extends ApiTask {
    public FeatureChecker(int i) {
        super(i);
    }

    public abstract boolean isAvailable(ClientConnection connection);

    @Nullable
    public abstract Feature[] getRequiredFeatures(ClientConnection connection);
}
