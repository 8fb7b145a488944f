/*
 * Captures three settings from a TrackingConfig so filters can be compared and hashed by value.
 * The key comes from the config's secondary field, and the range comes from its primary field.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class PayloadFilter {
    public final Boolean enabled;
    public final KeyType key;
    public final RangeType range;

    public PayloadFilter(TrackingConfig trackingConfig) {
        this.key = trackingConfig.secondary;
        this.enabled = trackingConfig.enabled;
        this.range = trackingConfig.primary;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PayloadFilter)) {
            return false;
        }
        PayloadFilter payloadFilter = (PayloadFilter) obj;
        // The two ObjectsUtil.equal(null, null) checks are always true, so only key, enabled and
        // range decide equality.
        if (ObjectsUtil.equal(this.key, payloadFilter.key) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(this.enabled, payloadFilter.enabled) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(this.range, payloadFilter.range)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields as equals, with two constant null slots, so equal filters
        // give equal hashes.
        return Arrays.hashCode(new Object[]{this.key, null, this.enabled, null, this.range});
    }
}
