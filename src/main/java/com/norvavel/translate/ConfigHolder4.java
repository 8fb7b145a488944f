/*
 * Keeps the spec, engine and headers read from a ConfigBuilder at construction; reassigning the
 * builder's fields later does not change it.
 */
package com.norvavel.translate;

public final class ConfigHolder4 {
    public final Spec spec;
    public final Engine engine;
    public final Headers2 headers;

    public ConfigHolder4(ConfigBuilder configBuilder) {
        this.headers = configBuilder.headers;
        this.engine = configBuilder.engine;
        this.spec = configBuilder.spec;
    }
}
