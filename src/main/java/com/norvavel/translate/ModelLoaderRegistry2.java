/*
 * Wraps a Glide ModelLoaderRegistry built from a synchronized factory pool and exposes its
 * per-class loader lookup through a synchronized method, so concurrent lookups run one at a time
 * on this object.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.model.ModelLoaderRegistry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry2 {
    public final Cache cache;
    public final ModelLoaderRegistry factory;

    public ModelLoaderRegistry2(@NonNull PoolFactory.SynchronizedFactoryPool synchronizedFactoryPool) {
        ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry(synchronizedFactoryPool);
        this.cache = new Cache();
        this.factory = modelLoaderRegistry;
    }

    @NonNull
    public final synchronized ArrayList getModelLoaders(@NonNull Class cls) {
        return this.factory.getLoaders(cls);
    }

    /**
     * Holds a raw map of entries and defines LoaderBucket, a wrapper around one list of loaders
     * for a model type.
     */
    public static final class Cache {
        public final HashMap entries = new HashMap();

        public static final class LoaderBucket<Model> {
            public final List<ModelLoader2<Model, ?>> loaders;

            public LoaderBucket(List<ModelLoader2<Model, ?>> list) {
                this.loaders = list;
            }
        }
    }
}
