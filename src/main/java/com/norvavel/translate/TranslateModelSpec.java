/*
 * Gives ServiceHandle an n() result chosen by the first int: with one int, 1 selects u and any
 * other value selects i, while with two ints, 3 selects f1, 4 selects n2 and any other value
 * selects e0.
 */
package com.norvavel.translate;

public final class TranslateModelSpec extends ServiceHandle {
    public TranslateModelSpec(int i) {
        super(i != 1 ? com.google.android.gms.internal.mlkit_translate.i.n() : com.google.android.gms.internal.mlkit_translate.u.n());
    }

    public TranslateModelSpec(int i, int i2) {
        super(i != 3 ? i != 4 ? com.google.android.gms.internal.mlkit_translate.e0.n() : com.google.android.gms.internal.mlkit_translate.n2.n() : com.google.android.gms.internal.mlkit_translate.f1.n());
    }
}
