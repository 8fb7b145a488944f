/*
 * Enum of three levels, each carrying an integer code; byCode finds a level from its code.
 */
package com.norvavel.translate;

public enum VersionLevel {
  NONE(1),
  MAJOR(2),
  MINOR(3);

  /**
   * Size 4 lets codes 1 to 3 index the array directly; slot 0 stays null.
   */
  public static final VersionLevel[] byCode = new VersionLevel[4];

  static {
    for (VersionLevel level : VersionLevel.values()) {
      VersionLevel.byCode[level.code] = level;
    }
  }

  public final int code;

  VersionLevel(int n) {
    code = n;
  }
}
