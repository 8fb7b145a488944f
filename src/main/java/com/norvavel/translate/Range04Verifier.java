/*
 * Accepts only the integers 0 through 4; for example, 5 and -1 are rejected.
 */
package com.norvavel.translate;

public final class Range04Verifier implements IntChecker {
  public static final Range04Verifier INSTANCE = new Range04Verifier();

  @Override
  public final boolean isValid(int number) {
    return
        number == 0 ||
        number == 1 ||
        number == 2 ||
        number == 3 ||
        number == 4;
  }
}
