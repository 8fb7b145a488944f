/*
 * ServiceHandle builder whose two constructors both start from y2.o(); the int argument of the
 * second is ignored, so both give the same starting state.
 */
package com.norvavel.translate;

public final class TranslateBuilder2 extends ServiceHandle<com.google.android.gms.internal.mlkit_translate.y2,
        TranslateBuilder2> {
    public TranslateBuilder2() {
        super(com.google.android.gms.internal.mlkit_translate.y2.o());
    }

    public TranslateBuilder2(int i) {
        super(com.google.android.gms.internal.mlkit_translate.y2.o());
    }
}
