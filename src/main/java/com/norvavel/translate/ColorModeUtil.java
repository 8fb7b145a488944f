/*
 * Writes a raw int into a Configuration's colorMode field without checking it.
 */
package com.norvavel.translate;

import android.content.res.Configuration;

public final class ColorModeUtil {
   public static void setColorMode(Configuration config, int value) {
      config.colorMode = value;
   }
}
