/*
 * Decodes one data source into a resource through an ordered list of decoders, then transforms it,
 * may set it up for caching, and transcodes it. decodeResource borrows a throwable list from the
 * pool and calls decodeWithDecoders, which returns the first non-null decoded result or throws
 * DecodeException carrying every collected error. It then releases the list. Next it applies the
 * decode state's transformation unless the data came from the resource disk cache, and recycles
 * the untransformed resource if a new holder was produced. It looks up an encoder and strategy in
 * the registry. When the decoder's strategy says to cache, it wraps the result in a pooled
 * LockedResource and stores generator, encoder and wrapper on the decoder callbacks before
 * transcoding.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.LockedResource;
import com.bumptech.glide.load.engine.SourceGenerator;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DecodePath<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    /**
     * Built once in the constructor from the three classes' simple names and used as the message
     * of each DecodeException thrown here.
     */
    public final String failureMessage;
    /**
     * Tried in list order; the first decoder that handles the data and returns a non-null result
     * wins.
     */
    public final List<? extends ModelLoader<DataType, ResourceType>> decoders;
    /**
     * Supplies reusable throwable lists; decodeResource acquires one per call and releases it in a
     * finally block.
     */
    public final Pools.Pool<List<Throwable>> listPool;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;

    public DecodePath(Class<DataType> cls, Class<ResourceType> cls2, Class<Transcode> cls3, List<? extends ModelLoader<DataType, ResourceType>> list, ResourceTranscoder<ResourceType, Transcode> resourceTranscoder, FactoryPools.FactoryPool pool) {
        this.dataClass = cls;
        this.decoders = list;
        this.transcoder = resourceTranscoder;
        this.listPool = pool;
        this.failureMessage = "Failed DecodePath{" + cls.getSimpleName() + "->" + cls2.getSimpleName() + "->" + cls3.getSimpleName() + "}";
    }

    /**
     * A decoder whose handles returns false is skipped, and a null decode result moves on to the
     * next decoder. IOException, OutOfMemoryError and RuntimeException from a decoder are added to
     * list and the loop continues. If no decoder yields a result, including when the list is
     * empty, DecodeException is thrown.
     */
    @NonNull
    public final ResourceHolder2<ResourceType> decodeWithDecoders(com.bumptech.glide.load.data.a<DataType> aVar, int i, int i2, @NonNull Options options, List<Throwable> list) throws DecodeException {
        ResourceHolder2<ResourceType> resourceHolder2 = null;
        for (int i3 = 0; i3 < this.decoders.size(); i3++) {
            ModelLoader<DataType, ResourceType> modelLoader = decoders.get(i3);
            try {
                if (modelLoader.handles(aVar.c(), options) && (resourceHolder2 = modelLoader.decode(aVar.c(), i, i2, options)) != null) {
                    break;
                }
            } catch (IOException | OutOfMemoryError | RuntimeException e) {
                if (Log.isLoggable("DecodePath", 2)) {
                    Objects.toString(modelLoader);
                }
                list.add(e);
            }
        }
        if (resourceHolder2 != null) {
            return resourceHolder2;
        }
        // Copied because decodeResource returns the original list to the pool in its finally
        // block, after which the pool can hand it to another call.
        ArrayList arrayList = new ArrayList(list);
        final String str = this.failureMessage;
        throw new DecodeException(str, arrayList);
    }

    /**
     * The two ints and options are passed unchanged to each decoder. The callback supplies the
     * decoder whose state, size, options, strategy and callbacks drive transformation and caching.
     */
    public final ResourceHolder2<Transcode> decodeResource(int i, int i2, @NonNull Options options, com.bumptech.glide.load.data.a<DataType> aVar, Decoder.CountdownCallback countdownCallback) throws DecodeException {
        Pools.Pool<List<Throwable>> pool = this.listPool;
        Object acquired = pool.acquire();
        ModelPreloadRegistrar.checkNotNull(acquired);
        List<Throwable> list = (List) acquired;
        ResourceHolder2<ResourceType> resourceHolder2Decodeoptions2;
        try {
            resourceHolder2Decodeoptions2 = decodeWithDecoders(aVar, i, i2, options, list);
        } finally {
            // Released even when decoding throws, so a DecodeException still returns the pooled
            // list.
            pool.release(list);
        }
        Decoder decoder = countdownCallback.decoder;
        DataSource cacheLocation = countdownCallback.dataSource;
        // The concrete class of the decoded object selects the transformation and is later passed
        // to the resource cache generator.
        Class<?> cls = resourceHolder2Decodeoptions2.get().getClass();
        final DataSource cacheLocation2 = DataSource.RESOURCE_DISK_CACHE;
        DecodeState decodeState = decoder.decodeState;
        Transformation2 transformation2 = null;
        ResourceHolder2 resourceHolder2Transform = resourceHolder2Decodeoptions2;
        // With a RESOURCE_DISK_CACHE source the resource is left untransformed, transformation2
        // stays null, and the decoded holder moves on as is.
        if (cacheLocation != cacheLocation2) {
            Transformation2 transformationGetTransformation = decodeState.getTransformation(cls);
            transformation2 = transformationGetTransformation;
            resourceHolder2Transform = transformationGetTransformation.transform(decoder.context, resourceHolder2Decodeoptions2, decoder.width, decoder.height);
        }
        // If the transformation returned a different holder, the untransformed one is recycled; an
        // equal holder is kept because it is the one moving on.
        if (!resourceHolder2Decodeoptions2.equals(resourceHolder2Transform)) {
            resourceHolder2Decodeoptions2.recycle();
        }
        // Looks up an encoder by the transformed resource's class. With none registered the
        // strategy stays NONE and resourceEncoder2Get stays null.
        boolean z = ((ResourceEncoder2) decodeState.engine.getRegistry().encoders.get(resourceHolder2Transform.getResourceClass())) != null;
        EncodeStrategy encodeStrategy = EncodeStrategy.NONE;
        ResourceEncoder2 resourceEncoder2Get = null;
        if (z) {
            RegistryHolder registry = decodeState.engine.getRegistry();
            resourceEncoder2Get = registry.encoders.get(resourceHolder2Transform.getResourceClass());
            if (resourceEncoder2Get == null) {
                throw new RegistryHolder.NoResultEncoderException(resourceHolder2Transform.getResourceClass());
            }
            encodeStrategy = resourceEncoder2Get.getEncodeStrategy(decoder.options);
        }
        DigestableKey digestableKey = decoder.cacheKey;
        ArrayList loadData = decodeState.getLoadData();
        int size = loadData.size();
        boolean zEquals = false;
        int i3 = 0;
        // Scans the load data for an entry whose key equals the decoder's cache key. zEquals
        // becomes true on the first match and stays false for an empty list.
        while (true) {
            if (i3 >= size) {
                break;
            }
            if (((ModelLoader2.LoadData) loadData.get(i3)).key.equals(digestableKey)) {
                zEquals = true;
                break;
            }
            i3++;
        }
        // shouldCache gets the negated match, the data source and the strategy. When it returns
        // true, an encoder must exist or NoResultEncoderException is thrown.
        if (decoder.strategy.shouldCache(!zEquals, cacheLocation, encodeStrategy)) {
            if (resourceEncoder2Get == null) {
                throw new RegistryHolder.NoResultEncoderException(resourceHolder2Transform.get().getClass());
            }
            // Ordinal 0 selects a SourceGenerator from the cache key and signature. Ordinal 1
            // selects a ResourceCacheGenerator that also takes size, transformation, decoded class
            // and options. Any other ordinal throws IllegalArgumentException.
            int iOrdinal = encodeStrategy.ordinal();
            final DigestableKey sourceGenerator;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw new IllegalArgumentException("Unknown strategy: " + encodeStrategy);
                }
                sourceGenerator = new ResourceCacheGenerator(decodeState.engine.arrayPool, decoder.cacheKey, decoder.signature, decoder.width, decoder.height, transformation2, cls, decoder.options);
            } else {
                sourceGenerator = new SourceGenerator(decoder.cacheKey, decoder.signature);
            }
            // The pooled wrapper is reset to not recycled and cacheable, then holds the
            // transformed resource. It replaces that resource as the value to transcode, so the
            // callbacks and the transcoder share one wrapper.
            LockedResource lockedResourceAcquire = (LockedResource) LockedResource.POOL.acquire();
            ModelPreloadRegistrar.checkNotNull(lockedResourceAcquire);
            lockedResourceAcquire.isRecycled = false;
            lockedResourceAcquire.isCacheable = true;
            lockedResourceAcquire.resource = resourceHolder2Transform;
            Decoder.PriceTextUpdater callbacks = decoder.callbacks;
            callbacks.runner = sourceGenerator;
            callbacks.encoder = resourceEncoder2Get;
            callbacks.resource = lockedResourceAcquire;
            resourceHolder2Transform = lockedResourceAcquire;
        }
        // Transcodes either the transformed resource or its locked wrapper, using the caller's
        // options.
        return this.transcoder.transcode(resourceHolder2Transform, options);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DecodePath{ dataClass=" + dataClass + ", decoders=" + decoders + ", transcoder=" + transcoder + "}";
    }
}
