/*
 * SchemaBase subclass whose constructors choose the value handed to the superclass; the
 * no-argument form uses k.n().
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_translate.b0;
import com.google.android.gms.internal.mlkit_translate.g1;
import com.google.android.gms.internal.mlkit_translate.k;
import com.google.android.gms.internal.mlkit_translate.m2;
import com.google.android.gms.internal.mlkit_translate.n1;
import com.google.android.gms.internal.mlkit_translate.s0;
import com.google.android.gms.internal.mlkit_translate.x2;

public final class TranslateModelFactory extends SchemaBase {
    public TranslateModelFactory() {
        super(k.n());
    }

    public TranslateModelFactory(int i) {
        // The int selects the source: 2 uses s0, 3 g1, 4 n1, 5 m2, 6 x2, and any other value, such
        // as 0 or 7, falls back to b0.
        super(i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? b0.n() : x2.n() : m2.n() : n1.n() : g1.n() : s0.n());
    }
}
