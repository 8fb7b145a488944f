/*
 * Maps classes to their encoders. register stores an encoder for a type, replacing any earlier
 * one, removes that type from removedFactories and returns the map so calls can be chained.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class ClassProviderMap implements TypeRegistry {

    public final HashMap factories;
    public final HashMap removedFactories;
    /**
     * Every instance shares this one static default encoder.
     */
    public final DefaultValueEncoder defaultFactory = DEFAULT_FACTORY_HOLDER;
    public static final DefaultValueEncoder DEFAULT_FACTORY_HOLDER = new DefaultValueEncoder();

    public ClassProviderMap() {
        factories = new HashMap();
        removedFactories = new HashMap();
    }

    @Override
    @NonNull
    public final TypeRegistry register(@NonNull Class type, @NonNull ObjectEncoder2 encoder) {
        factories.put(type, encoder);
        removedFactories.remove(type);
        return this;
    }
}
