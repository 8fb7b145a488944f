/*
 * Registers an encoder per class through the TypeRegistry interface and returns itself so calls
 * can be chained.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class LoaderRegistry implements TypeRegistry {
    public static final DefaultFactory DEFAULT_FACTORY;
    public final HashMap cachedEntries;
    public final DefaultFactory factory;
    public final HashMap factories;

    static {
        DEFAULT_FACTORY = new DefaultFactory();
    }

    public LoaderRegistry() {
        factories = new HashMap<>();
        cachedEntries = new HashMap<>();
        factory = DEFAULT_FACTORY;
    }

    @NonNull
    @Override
    public final TypeRegistry register(@NonNull Class cls, @NonNull ObjectEncoder2 objectEncoder2) {
        factories.put(cls, objectEncoder2);
        // Registering a class removes any cached entry for it, so later lookups don't see what was
        // cached before this registration.
        cachedEntries.remove(cls);
        return this;
    }
}
