/*
 * Builds a ServiceHandle from the result of a static n() call, with each constructor choosing
 * which class it calls; the Object argument is ignored.
 */
package com.norvavel.translate;

public final class TranslatorDefaults extends ServiceHandle {
    public TranslatorDefaults(Object ignore) {
        super(com.google.android.gms.internal.mlkit_translate.d3.n());
    }
    public TranslatorDefaults() {
        super(com.google.android.gms.internal.mlkit_translate.m.n());
    }

    public TranslatorDefaults(int variant) {
        super(selectSchema(variant));
    }

    private static Object selectSchema(int variant) {
        // Variants 2 to 5 each pick their own class; 0, 1, negatives and anything above 5 share
        // the final return.
        if (variant == 2) {
            return com.google.android.gms.internal.mlkit_translate.k0.n();
        }
        if (variant == 3) {
            return com.google.android.gms.internal.mlkit_translate.v0.n();
        }
        if (variant == 4) {
            return com.google.android.gms.internal.mlkit_translate.t1.n();
        }
        if (variant == 5) {
            return com.google.android.gms.internal.mlkit_translate.d2.n();
        }
        return com.google.android.gms.internal.mlkit_translate.w.n();
    }

}
