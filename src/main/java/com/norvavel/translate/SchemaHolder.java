/*
 * Holds one shared FieldDescriptor pairing a string key type with a message value type whose
 * default comes from y7.u().
 */
package com.norvavel.translate;

public final class SchemaHolder {
    public static final FieldDescriptor SCHEMA =
        new FieldDescriptor(
            FieldType3.STRING,
            "",
            FieldType3.MESSAGE,
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.y7
                .u()
        );
}
