/*
 * Stateless singleton IntChecker that accepts only the numbers 0 through 4.
 */
package com.norvavel.translate;

public final class ModeChecker implements IntChecker {
  public static final ModeChecker INSTANCE = new ModeChecker();

  @Override
  public final boolean isValid(int number) {
    // Zero marks a number that has no matching value.
    int value;
    // Each of 0 through 4 maps to a nonzero value; anything else maps to 0. For example, 3 gives 4
    // and is valid, while 7 gives 0 and is not.
    switch (number) {
      case 0:
        value = 1;
        break;
      case 1:
        value = 2;
        break;
      case 2:
        value = 3;
        break;
      case 3:
        value = 4;
        break;
      case 4:
        value = 5;
        break;
      default:
        value = 0;
        break;
    }
    return value != 0;
  }
}
