/*
 * Holds the fixed two-element feature array of ModuleFeatures FIRST and SECOND, visible for tests.
 */
package com.norvavel.translate;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class FeatureOptions {
  public static final ModuleFeature[] FEATURES = {
          ModuleFeatures.FIRST,
          ModuleFeatures.SECOND
  };
}
