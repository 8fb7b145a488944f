/*
 * Passes ModelSelectorBase one of five n() results chosen by variant. Values 1 through 4 each pick
 * a distinct class, and any other value, such as 0, 5 or a negative number, falls back to c0.
 */
package com.norvavel.translate;

public final class MlTranslateModelSelector extends ModelSelectorBase {
  public MlTranslateModelSelector(int variant) {
    super(variant == 1
        ? com.google.android.gms.internal.mlkit_translate.q0.n()
        : variant == 2
            ? com.google.android.gms.internal.mlkit_translate.c1.n()
            : variant == 3
                ? com.google.android.gms.internal.mlkit_translate.z1.n()
                : variant == 4
                    ? com.google.android.gms.internal.mlkit_translate.i2.n()
                    : com.google.android.gms.internal.mlkit_translate.c0.n());
  }
}
