/*
 * Numbered enum in which getNumber returns 0 for UNKNOWN and 1 for TRANSLATE.
 */
package com.norvavel.translate;

public enum TranslationType implements NumberedEnum
{
  UNKNOWN(0),
  TRANSLATE(1);

  public final int n;

  private TranslationType(int n)
  {
    this.n = n;
  }

  @Override
  public final int getNumber()
  {
    return this.n;
  }
}
