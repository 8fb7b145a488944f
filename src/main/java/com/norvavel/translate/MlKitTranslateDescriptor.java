/*
 * A ServiceHandle whose constructors choose the value passed to super. The no-argument one uses
 * l.n(), and the int one picks by number from the ML Kit classes below.
 */
package com.norvavel.translate;

public final class MlKitTranslateDescriptor extends ServiceHandle {
    public MlKitTranslateDescriptor() {
        super(com.google.android.gms.internal.mlkit_translate.l.n());
    }

    public MlKitTranslateDescriptor(int i2) {
        // 2 gives u0, 3 gives i1, 4 gives s1, 5 gives b2 and 6 gives q2. Any other number, for
        // example 7 or 0, gives i0.n().
        super(i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? i2 != 6 ? com.google.android.gms.internal.mlkit_translate.i0.n() : com.google.android.gms.internal.mlkit_translate.q2.n() : com.google.android.gms.internal.mlkit_translate.b2.n() : com.google.android.gms.internal.mlkit_translate.s1.n() : com.google.android.gms.internal.mlkit_translate.i1.n() : com.google.android.gms.internal.mlkit_translate.u0.n());
    }
}
