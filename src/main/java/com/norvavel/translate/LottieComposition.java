/*
 * Holds an animation composition as public fields: frame range and rate, bounds, layers, precomp
 * layers, images, fonts, characters, markers and collected warnings. Its methods record warnings,
 * look up markers by name, derive the duration in milliseconds and describe the layer tree.
 */
package com.norvavel.translate;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LottieComposition {

  public final PerformanceStats performanceTracker = new PerformanceStats();
  public final HashSet<String> warnings = new HashSet<>();
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean hasDashPatterns;
  public int bitmapCount = 0;

  public SparseArrayCompat<CompositeKey> characters;
  public LongSparseArray<LayerModel> layerMap;
  public Map<String, List<LayerModel>> precompLayers;
  public Map<String, ImageAssetInfo> images;
  public List<MarkerInfo> markers;
  public Map<String, TwoStringHolder> fonts;
  public List<LayerModel> layers;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void addWarning(String warning) {
    LogRecorder.recordName(warning);
    warnings.add(warning);
  }

  @Nullable
  public final MarkerInfo findMarker(String markerName) {
    int size = markers.size();
    for (int i = 0; i < size; i++) {
      MarkerInfo marker = markers.get(i);
      String name = marker.name;
      // A trailing carriage return in the stored name is ignored.
      boolean matches = name.equalsIgnoreCase(markerName)
          || (name.endsWith("\r") && name.substring(0, name.length() - 1).equalsIgnoreCase(markerName));
      if (matches) {
        return marker;
      }
    }
    return null;
  }

  public final float getDuration() {
    // Frames divided by frame rate, times 1000, truncated by the long cast and widened back to
    // float. Frames 0 to 90 at 30 fps give 3000.0.
    return (long) ((endFrame - startFrame) / frameRate * 1000.0F);
  }

  @Override
  @NonNull
  public final String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    // layers must be set; each layer is described with a tab prefix.
    for (LayerModel layer : layers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }

}
