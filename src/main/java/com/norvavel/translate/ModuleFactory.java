package com.norvavel.translate;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes one instance per key on first use and keeps it (ML Kit's LazyInstanceMap); subclasses say
 * how an instance is created.
 */
public abstract class ModuleFactory {
    private final Map<Object, Object> instances = new HashMap<>();

    public abstract Object create(Object key);

    public Object get(Object key) {
        synchronized (instances) {
            if (instances.containsKey(key)) {
                return instances.get(key);
            }
            Object instance = create(key);
            instances.put(key, instance);
            return instance;
        }
    }
}
