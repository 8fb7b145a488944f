/*
 * Enumerates three number modes, with no fields or behavior of their own.
 */
package com.norvavel.translate;

public enum NumberMode {
  DEFAULT,
  SIGNED,
  FIXED;

}
