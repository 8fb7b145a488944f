package com.norvavel.translate;

/**
 * Protobuf's ExtensionSchemas in the clearcut copy: the lite extension schema, and the full one
 * when the full protobuf runtime is on the class path (else null).
 */
public final class ProtoRuntime {
    public static final com.google.android.gms.internal.clearcut.b LITE_EXTENSIONS = new com.google.android.gms.internal.clearcut.b();
    public static final ExtensionSchemaBase EXTENSION_SCHEMA = loadFull();

    private static ExtensionSchemaBase loadFull() {
        try {
            return (ExtensionSchemaBase) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
