/*
 * Holds a zero constant; loading the class also fetches a named logger.
 */
package com.norvavel.translate;

import java.util.logging.Logger;

public final class Constants {
  public static final int ZERO;

  static {
    ZERO = 0;
    Logger.getLogger(Constants.class.getName());
  }
}
