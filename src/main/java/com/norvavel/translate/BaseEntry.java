/*
 * Immutable base for entries with a name, value, description and an OutputWriter subclass type;
 * loading the class registers it once with LogRegistry.
 */
package com.norvavel.translate;

public abstract class BaseEntry {
    public final String name;
    public final String value;
    public final String description;
    public final Class<? extends OutputWriter> valueType;

    static {
        LogRegistry.register(BaseEntry.class);
    }

    public BaseEntry(String name, String value, String description, Class<? extends OutputWriter> valueType) {
        this.name = name;
        this.value = value;
        this.description = description;
        this.valueType = valueType;
    }
}
