package com.norvavel.translate;

/** Builder of ConfigHolder4: LocaleTask sets its engine and reads its headers. */
public final class ConfigBuilder {
    public Spec spec;
    public Engine engine;
    public Headers2 headers;
}
