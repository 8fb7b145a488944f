/*
 * Glide model loader for java.net.URL models that wraps each URL in a GlideUrl and forwards it to
 * the GlideUrl-to-InputStream loader obtained from the registry. URL loads therefore reuse
 * whichever loader is registered for GlideUrl.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ModelLoader {
    // 实际加载GlideUrl的loader
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        this.delegate = concreteLoader;
    }

    // 把URL类型的model转化为GlideUrl，交给委托的loader处理
    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
                                  @NonNull Options options) {
        // A model that is not a URL throws ClassCastException here; width, height and options are
        // forwarded unchanged.
        URL url = (URL) model;
        GlideUrl glideUrl = new GlideUrl(url);
        return delegate.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // Any model that passes the cast is accepted, while a non-URL model throws
        // ClassCastException instead of returning false.
        URL url = (URL) model;
        return true;
    }

    /**
     * Glide calls build to create the loader, and build looks up the GlideUrl loader in the
     * registry at that moment, so one must be available there.
     */
    public static final class UrlModelLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory registry) {
            // 从已注册的loader中获取GlideUrl对应的loader
            return new UrlModelLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        /**
         * The factory holds no state, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
