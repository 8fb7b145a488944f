/*
 * Holds the optional Play services features a task needs, whether they are required, and a feature
 * version. The nested Builder keeps matching mutable settings plus a runner, with autoResolve
 * defaulting to true and featureVersion to 0.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class TaskOptions<A, ResultT> {
  @Nullable public final Feature[] features;
  public final boolean featuresRequired;
  public final int featureVersion;

  public static final class Builder<A, ResultT> {
    public RemoteCallback2 runner;
    public Feature[] features;
    public boolean autoResolve = true;
    public int featureVersion = 0;
  }

  public TaskOptions(
      @Nullable Feature[] features,
      boolean featuresRequired,
      int initialFeatureVersion) {
    this.features = features;
    // A null feature array is never marked required, whatever flag is passed.
    this.featuresRequired = features != null && featuresRequired;
    this.featureVersion = initialFeatureVersion;
  }
}
