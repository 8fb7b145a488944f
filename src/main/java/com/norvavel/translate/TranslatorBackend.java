/*
 * An argument of 1 builds on o2.n(); any other value builds on g0.n().
 */
package com.norvavel.translate;

public final class TranslatorBackend extends ServiceHandle {
    public TranslatorBackend(int i) {
        super(i != 1 ? com.google.android.gms.internal.mlkit_translate.g0.n() : com.google.android.gms.internal.mlkit_translate.o2.n());
    }
}
