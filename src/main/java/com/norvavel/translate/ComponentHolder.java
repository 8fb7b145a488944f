/*
 * Holds a builder and a fresh ConfigHolder3, and calls ConfigInitializer.initialize on every
 * construction.
 */
package com.norvavel.translate;

public final class ComponentHolder implements ComponentContract {

    public ConfigHolder3 config = new ConfigHolder3();

    public final ConfigBuilder builder;

    public ComponentHolder(ConfigBuilder builder) {
        this.builder = builder;
        ConfigInitializer.initialize();
    }
}
