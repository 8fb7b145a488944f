/*
 * Declares the "CLIENT_TELEMETRY" Play services Feature at version 1, both alone and as a
 * one-element array.
 */
package com.norvavel.translate;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures  {

  public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY", 1);

  public static final Feature[] telemetryFeatures = new Feature[]{
          telemetryFeature,
  };
}
