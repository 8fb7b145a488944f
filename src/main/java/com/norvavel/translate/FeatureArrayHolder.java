/*
 * LifecycleSource that returns, from getFeatures, the same Feature array reference it was
 * constructed with.
 */
package com.norvavel.translate;

import com.google.android.gms.common.Feature;

public final class FeatureArrayHolder implements LifecycleSource {
    public final Feature[] features;

    public FeatureArrayHolder(Feature[] featureArr) {
        this.features = featureArr;
    }

    @Override
    public final Feature[] getFeatures() {
        Feature[] featureArr = FeatureDefaults.EMPTY;
        return this.features;
    }
}
