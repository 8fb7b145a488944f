/*
 * Factory that builds a new HelperImpl on each get call, drawing the context, config source and
 * store source from their providers. Nothing is cached, so every call returns a fresh instance.
 */
package com.norvavel.translate;

import android.content.Context;

public final class HelperFactory implements Supplier2 {
    public final Provider<Context> contextProvider;
    public final Provider<ConfigSource> configProvider;
    public final Provider<StoreSource> storeProvider;
    public final Provider<DispatcherSource> dispatcherProvider;

    public HelperFactory(Provider<Context> provider, Provider<ConfigSource> provider2, ShapeList storeSource) {
        // The dispatcher provider is not a constructor argument; every factory uses the shared
        // DispatcherProvider.HOLDER.INSTANCE.
        DispatcherProvider dispatcher = DispatcherProvider.HOLDER.INSTANCE;
        this.contextProvider = provider;
        this.configProvider = provider2;
        // The ShapeList argument serves as the store provider.
        this.storeProvider = storeSource;
        this.dispatcherProvider = dispatcher;
    }

    @Override
    public final Object get() {
        // Each provider is queried in field order on every call.
        Context context = this.contextProvider.get();
        ConfigSource config = this.configProvider.get();
        StoreSource store = this.storeProvider.get();
        DispatcherSource dispatcher = this.dispatcherProvider.get();
        return new HelperImpl(context, config, store);
    }
}
