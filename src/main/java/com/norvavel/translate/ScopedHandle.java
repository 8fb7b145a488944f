/*
 * Builds a ServiceHandle from a factory result chosen by an integer code. Codes 2, 3, 4 and 5 each
 * choose their own factory, any other value chooses the fallback, and the no-argument constructor
 * uses yet another factory.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_translate.k1;
import com.google.android.gms.internal.mlkit_translate.l0;
import com.google.android.gms.internal.mlkit_translate.p;
import com.google.android.gms.internal.mlkit_translate.t2;
import com.google.android.gms.internal.mlkit_translate.y;
import com.google.android.gms.internal.mlkit_translate.y0;

public final class ScopedHandle extends ServiceHandle {

    public ScopedHandle(int i) {
        super((i == 2 ? l0.n() : i == 3 ? y0.n() : i == 4 ? k1.n() : i == 5 ? t2.n() : y.n()));
    }

    public ScopedHandle() {
        super(p.n());
    }
}
