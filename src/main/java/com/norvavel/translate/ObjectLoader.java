/*
 * Glide model loader whose data is the model itself: the factory always builds the shared loader,
 * buildLoadData pairs an ObjectKey of the model with a fetcher, and the fetcher passes that same
 * object straight to Glide's callback, marked as a local source.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.Priority;

import androidx.annotation.NonNull;

/**
 * A simple model loader for loading objects already in memory.
 */
public final class ObjectLoader<Model> implements ModelLoader<Model, Model> {
  public static final ObjectLoader<?> INSTANCE = new ObjectLoader<>();

  @Deprecated
  public ObjectLoader() {
  }

  /**
   * Factory that returns the shared {@link ObjectLoader}.
   */
  public static final class Factory<Model> implements ModelLoaderFactory<Model, Model> {
    public static final Factory<?> INSTANCE = new Factory<>();

    @Deprecated
    public Factory() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      // One instance serves every model type; the unchecked cast holds because the loader keeps no
      // per-type state.
      return (ModelLoader<Model, Model>) ObjectLoader.INSTANCE;
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static final class ObjectFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public ObjectFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority,
        @NonNull DataFetcher.DataCallback<? super Model> callback) {
      // The callback runs synchronously on the calling thread, since there is nothing to load.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Class<Model> getDataClass() {
      // The reported data class is the model's runtime class, e.g. a String model yields
      // String.class.
      return (Class<Model>) model.getClass();
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  @Override
  public final ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull Options options) {
    // The cache key comes from ObjectKey, so equal models share cached results.
    return new ModelLoader.LoadData<>(new ObjectKey(model), new ObjectFetcher<>(model));
  }

  @Override
  public final boolean handles(@NonNull Model model) {
    // Claims every model, so this loader matches any model type it is registered for.
    return true;
  }
}
