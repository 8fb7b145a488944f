package com.norvavel.translate;

/**
 * Protobuf's NewInstanceSchemas in the clearcut copy: makes a new mutable message from a default
 * instance. The full one is there only with the full protobuf runtime (else null).
 */
public class SchemaHolder2 {
    public static final SchemaHolder2 liteSchema = new SchemaHolder2();
    public static final SchemaHolder2 fullSchema = loadFull();

    private static SchemaHolder2 loadFull() {
        try {
            return (SchemaHolder2) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /** A lite message's new mutable instance is its dispatch's method 4. */
    public Object newInstance(Object defaultInstance) {
        return ((com.google.android.gms.internal.clearcut.c) defaultInstance).i(4);
    }
}
