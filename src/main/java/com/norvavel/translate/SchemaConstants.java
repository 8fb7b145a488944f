package com.norvavel.translate;

public final class SchemaConstants {
    public static final JsonReader2.OptionValue emptyParams = JsonReader2.OptionValue.of("", "", "");

    // Protobuf's SchemaUtil in the clearcut copy: what the full protobuf runtime gives, when it is
    // on the class path (else null), and the lite unknown-field schema.
    public static final Class<?> GENERATED_MESSAGE_CLASS = fullRuntimeClass("com.google.protobuf.GeneratedMessage");
    public static final UnknownFieldSchema UNKNOWN_FIELD_SCHEMA = unknownFieldSetSchema(false);
    public static final UnknownFieldSchema UNKNOWN_FIELD_SCHEMA_LITE = unknownFieldSetSchema(true);
    public static final com.google.android.gms.internal.clearcut.h LITE_EXTENSION_HOLDER = new com.google.android.gms.internal.clearcut.h();

    private static Class<?> fullRuntimeClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static UnknownFieldSchema unknownFieldSetSchema(boolean proto3) {
        Class<?> schemaClass = fullRuntimeClass("com.google.protobuf.UnknownFieldSetSchema");
        if (schemaClass == null) {
            return null;
        }
        try {
            return (UnknownFieldSchema) schemaClass.getConstructor(boolean.class).newInstance(proto3);
        } catch (Throwable e) {
            return null;
        }
    }
}
