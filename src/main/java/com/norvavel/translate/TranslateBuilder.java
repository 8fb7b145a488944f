/*
 * Subclass of an ML Kit translate internal class that passes v.n() to its constructor.
 */
package com.norvavel.translate;

public final class TranslateBuilder extends com.google.android.gms.internal.mlkit_translate.b {

  public TranslateBuilder() {
    super(com.google.android.gms.internal.mlkit_translate.v.n());
  }
}
