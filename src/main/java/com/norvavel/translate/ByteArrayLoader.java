/*
 * Loads an in-memory byte array as another data type through a pluggable DataConverter.
 * buildLoadData pairs a cache key built from the array with a fetcher. When loadData is called,
 * the fetcher converts the bytes and hands the result straight to the callback. The two nested
 * factories build loaders whose converters yield an InputStream or a ByteBuffer.
 */
package com.norvavel.translate;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader2<byte[], Data> {
    /**
     * Passed to every fetcher this loader builds; it fixes both the produced type and how the
     * bytes become it.
     */
    public final DataConverter<Data> converter;

    public interface DataConverter<Data> {
        Class<Data> getDataClass();
        Data convert(byte[] bytes);
    }

    public ByteArrayLoader(DataConverter<Data> converter) {
        super();
        this.converter = converter;
    }

    @Override
    public ModelLoader2.LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height, @NonNull Dimensions options) {
        return new ModelLoader2.LoadData<>(new UriCacheKey(model), new ByteArrayFetcher<>(model, converter));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        return true;
    }

    public static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final DataConverter<Data> converter;
        public final byte[] data;

        public ByteArrayFetcher(byte[] bytes, DataConverter<Data> converter) {
            super();
            this.data = bytes;
            this.converter = converter;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // Converts on the calling thread and reports at once, so cancel and teardown have no
            // pending work to stop or release.
            callback.onDataReady(converter.convert(data));
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void teardown() {
        }
    }

    public static final class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        @NonNull
        public ModelLoader2<byte[], InputStream> build(@NonNull ModelFactoryContext factory) {
            // The factory argument is ignored; each build call returns a new loader with its own
            // converter.
            return new ByteArrayLoader<>(new InputStreamConverter());
        }

        @Override
        public void teardown() {
        }
    }

    public static final class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        @NonNull
        public ModelLoader2<byte[], ByteBuffer> build(@NonNull ModelFactoryContext factory) {
            return new ByteArrayLoader<>(new ByteBufferConverter());
        }

        @Override
        public void teardown() {
        }
    }
}
