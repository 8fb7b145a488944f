package com.norvavel.translate;

import androidx.annotation.RestrictTo;

/** Holder class to carry a pair of strings */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TwoStringHolder {
  public final String first;
  public final String second;

  /**
   * The extra argument is ignored; only first and second are kept.
   */
  public TwoStringHolder(String first, String extra, String second) {
    this.first = first;
    this.second = second;
  }
}
