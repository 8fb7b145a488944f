/*
 * Same selection pattern as MlTranslateModelSelector: variants 1 through 5 each pick a distinct
 * n() result for ModelSelectorBase. Every other value, such as 0 or 6, falls back to f0.
 */
package com.norvavel.translate;

public final class TranslatorModelSelector extends ModelSelectorBase {
  public TranslatorModelSelector(int variant) {
    super(variant == 1
        ? com.google.android.gms.internal.mlkit_translate.t0.n()
        : variant == 2
            ? com.google.android.gms.internal.mlkit_translate.h1.n()
            : variant == 3
                ? com.google.android.gms.internal.mlkit_translate.r1.n()
                : variant == 4
                    ? com.google.android.gms.internal.mlkit_translate.p2.n()
                    : variant == 5
                        ? com.google.android.gms.internal.mlkit_translate.z2.n()
                        : com.google.android.gms.internal.mlkit_translate.f0.n());
  }
}
