/*
 * Stateless IntChecker singleton that accepts exactly 0, 1 and 2; for example, isValid(3) and
 * isValid(-1) both return false.
 */
package com.norvavel.translate;

public final class ZeroToTwoChecker implements IntChecker {
  public static final ZeroToTwoChecker INSTANCE = new ZeroToTwoChecker();
  
  @Override
  public final boolean isValid(int paramInt) {
    boolean bool;
    if (paramInt != 0 && 
      paramInt != 1 && 
      paramInt != 2) {
      bool = false;
    } else {
      bool = true;
    } 
    return bool;
  }
}
