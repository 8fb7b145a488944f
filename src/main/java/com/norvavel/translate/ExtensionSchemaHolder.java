package com.norvavel.translate;

/** Protobuf's MapFieldSchemas in the clearcut copy. */
public final class ExtensionSchemaHolder {
    public static final ExtensionSchemas LITE = ExtensionSchemas.LITE;
    public static final ExtensionSchemas FULL = ExtensionSchemas.FULL;
}
