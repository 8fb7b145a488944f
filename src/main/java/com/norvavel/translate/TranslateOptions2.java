/*
 * Passes ServiceHandle one of four n() results chosen by i: 1, 2 and 3 each pick their own, and
 * any other value uses h0.
 */
package com.norvavel.translate;

public final class TranslateOptions2 extends ServiceHandle {

    public TranslateOptions2(int i) {
        super(i == 1 ? com.google.android.gms.internal.mlkit_translate.j1.n() : i == 2 ? com.google.android.gms.internal.mlkit_translate.c2.n() : i == 3 ? com.google.android.gms.internal.mlkit_translate.r2.n() : com.google.android.gms.internal.mlkit_translate.h0.n());
    }
}
