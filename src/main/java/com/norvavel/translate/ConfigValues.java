package com.norvavel.translate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The fixed header set a GlideUrl carries (ConfigProvider.defaultConfig is an empty one): built
 * from a Builder's values; equal when the values are.
 */
public final class ConfigValues implements ConfigProvider {
    public final Map<String, String> values;

    public ConfigValues(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public Map<String, String> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConfigValues && values.equals(((ConfigValues) obj).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    public static final class Builder {
        public final Map<String, String> values = new HashMap<>();
    }
}
