/*
 * Shared checker that accepts exactly the integers 0 to 3; every other value, including negatives,
 * is rejected.
 */
package com.norvavel.translate;

public final class EnumRangeVerifier implements IntChecker {
  public static final EnumRangeVerifier INSTANCE = new EnumRangeVerifier();

  @Override
  public final boolean isValid(int value) {
    return value == 0 || value == 1 || value == 2 || value == 3;
  }
}
