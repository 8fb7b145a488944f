/*
 * Base class for fetchers that open one asset path through an AssetManager. load calls the
 * subclass's openAsset and stores the result in data before reporting it to the callback. cleanup
 * later passes that same value to close2. An IOException from openAsset goes to onLoadFailed, and
 * data keeps its earlier value.
 */
package com.norvavel.translate;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A base class for fetching data with an AssetManager.
 *
 * @param <T> A specific type of data.
 */
public abstract class AssetPathFetcher<T> implements DataFetcher2<T> {

  public final String assetPath;

  public final AssetManager assetManager;
  /**
   * Set by load and read by cleanup; if openAsset has never succeeded it stays null, so cleanup
   * does nothing.
   */
  public T data;

  public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  /**
   * Subclasses open the asset here; an IOException thrown here is reported through onLoadFailed.
   */
  public abstract T openAsset(AssetManager manager, String path)
      throws IOException;

  /**
   * Releases a value returned by openAsset; cleanup ignores any IOException thrown here.
   */
  public abstract void close2(T value)
      throws IOException;

  @Override
  public final void load(@NonNull Priority priority2, @NonNull DataFetcher2.Callback<? super T> callback) {
    try {
      this.data = this.openAsset(this.assetManager, this.assetPath);
      callback.onDataReady(this.data);
    } catch (IOException e) {
      if (Log.isLoggable("AssetPathFetcher", 3)) {
      }

      callback.onLoadFailed(e);
    }
  }

  @Override
  public final void cleanup() {
    if (this.data == null) {
      return;
    }

    try {
      // Close failures are dropped on purpose: cleanup reports nothing back.
      this.close2(this.data);
    } catch (IOException e) {
      ;
    }
  }

  @Override
  public final void cancel() {
  }

  @NonNull
  @Override
  public final DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
