/*
 * Accepts only 0 and 1; any other int, such as 2, fails.
 */
package com.norvavel.translate;

public final class ZeroOrOneVerifier implements IntChecker {
  public static final ZeroOrOneVerifier INSTANCE = new ZeroOrOneVerifier();

  @Override
  public final boolean isValid(int number) {
    return number == 0 || number == 1;
  }
}
