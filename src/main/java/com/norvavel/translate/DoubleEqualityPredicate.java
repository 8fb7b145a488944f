package com.norvavel.translate;

/**
 * Predicate matching doubles equal to given value
 */

public final class DoubleEqualityPredicate extends NumberFilter {
  public final double value;

  public DoubleEqualityPredicate(double value) {
    this.value = value;
  }

  @Override
  public boolean matches(double value) {
    // Exact comparison: NaN never matches, and 0.0 matches -0.0.
    return (value == this.value);
  }
}
