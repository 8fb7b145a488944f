/*
 * Reads configuration strings for a Context from a PermissionRequester store that is opened on
 * first use, and reports a region derived from the stored "/region" and "/agcgw/url" values. The
 * store and its RemoteConfigClient are created together under lock2 using double-checked locking.
 * getString normalizes the path, then tries valueCache, then an ApiRegistry provider, then the raw
 * stored value, which it resolves through the remote client when that value is a reference.
 */
package com.norvavel.translate;

import android.content.Context;

import java.util.HashMap;

public final class AgcConfigProvider extends AbstractConfigProvider {
    public final Context context;
    public final String storageName;

    /**
     * Volatile so that threads skipping the lock see the store once another thread has created it.
     */
    public volatile PermissionRequester storage;
    public volatile RemoteConfigClient remoteConfig;

    public final Object lock2 = new Object();

    public CountdownCallback region;
    /** Keyed by normalized path (leading {@code /}). */
    public final HashMap valueCache = new HashMap<>();

    public AgcConfigProvider(Context context, String storageName) {
        this.region = CountdownCallback.DEFAULT;
        this.context = context;
        this.storageName = storageName;
    }

    public void initStorage() {
        if (storage == null) {
            synchronized (lock2) {
                if (storage == null) {
                    storage = new PermissionRequester(context, storageName);
                    remoteConfig = new RemoteConfigClient(storage);
                }
                // Runs even when another thread created the store first, as long as the region is
                // still DEFAULT.
                if (this.region == CountdownCallback.DEFAULT && storage != null) {
                    String region = storage.getString("/region", null);
                    String agcgwUrl = storage.getString("/agcgw/url", null);

                    this.region = RegionResolver.resolve(region, agcgwUrl);
                }
            }
        }
    }

    @Override
    public String getString(String key) {
        if (key == null) {
            throw new NullPointerException("path must not be null.");
        }

        if (storage == null) {
            initStorage();
        }

        // Normalize: one leading slash
        int start = 0;
        int len = key.length();
        if (len > 0) {
            while (start < len && key.charAt(start) == '/') {
                start++;
            }
        }
        // Strips every leading slash and adds one back: "//a/b" becomes "/a/b", "a" becomes "/a",
        // and "" becomes "/".
        key = "/" + key.substring(start);

        // Cached value, if any
        String cached = (String) valueCache.get(key);
        if (cached != null) {
            return cached;
        }

        // Resolve via API registry
        String result = null;
        HashMap providers = ApiRegistry.PROVIDERS;
        ApiRegistry.Provider provider;
        // A registered provider takes precedence over storage; if it returns null, the lookup
        // falls through to the stored value.
        if (providers.containsKey(key) && (provider = (ApiRegistry.Provider) providers.get(key)) != null) {
            result = provider.resolve(this);
        }

        // Fallback: raw storage value, resolved when it is a reference
        if (result == null) {
            String raw = storage.getString(key, null);
            String resolved = raw;
            // Only values that RemoteConfigClient.isReference accepts are resolved remotely; all
            // other values are returned as stored.
            if (RemoteConfigClient.isReference(raw)) {
                resolved = remoteConfig.resolve(raw);
            }
            result = resolved;
        }

        return result;
    }

    @Override
    public CountdownCallback getRegion() {
        if (this.region == null) {
            this.region = CountdownCallback.DEFAULT;
        }

        // Opens the store only when the region is still DEFAULT and no store exists; once a store
        // exists, a DEFAULT region is kept.
        if (this.region == CountdownCallback.DEFAULT && storage == null) {
            initStorage();
        }

        return this.region != null ? this.region : CountdownCallback.DEFAULT;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getInstanceName() {
        return "DEFAULT_INSTANCE";
    }
}
