package com.norvavel.translate;

/** Protobuf's MapFieldSchema in the clearcut copy: the lite and the full map-field handling ({@link ExtensionSchemaHolder}). */
public enum ExtensionSchemas {
    LITE,
    FULL
}
