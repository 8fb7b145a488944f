/*
 * Passes the superclass a factory result chosen by type. The values 1, 2 and 3 each pick their own
 * class, and any other value, such as 0, falls back to r0.
 */
package com.norvavel.translate;

public final class TranslateOptions extends SchemaBase {
    public TranslateOptions(int type) {
        super(type == 1 ? com.google.android.gms.internal.mlkit_translate.e1.n() : (type == 2 ? com.google.android.gms.internal.mlkit_translate.k2.n() : (type == 3 ? com.google.android.gms.internal.mlkit_translate.w2.n() : com.google.android.gms.internal.mlkit_translate.r0.n())));
    }
}
