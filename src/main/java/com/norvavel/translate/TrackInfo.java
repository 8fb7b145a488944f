/*
 * Abstract read-only view of a track. Source, items, count, label and meta may be null, while the
 * start and end times are primitive longs and cannot be.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class TrackInfo {

    @Nullable
    public abstract AuthProviderInfo getSource();

    @Nullable
    public abstract List<TrackItem> getItems();

    @Nullable
    public abstract Integer getCount();

    @Nullable
    public abstract String getLabel();

    @Nullable
    public abstract NetworkType getMeta();

    public abstract long getStartTime();

    public abstract long getEndTime();

}
