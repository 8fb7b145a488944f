/*
 * Extends ContextCompat only to add the DEFAULT_FLAGS constant, which is zero.
 */
package com.norvavel.translate;

import androidx.core.content.ContextCompat;

public final class ContextUtils extends ContextCompat {
  public static final int DEFAULT_FLAGS = 0;
}
