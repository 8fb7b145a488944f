package com.norvavel.translate;

/**
 * Preferred bitmap configuration.
 */
public enum BitmapConfigPreference {
  /**
   * Prefer the ARGB_8888 configuration.
   */
  PREFER_ARGB_8888,

  /**
   * Prefer the RGB_565 configuration.
   */
  PREFER_RGB_565,
}
