/*
 * Holds one shared SecureRandom, created when the class loads, for callers to reuse.
 */
package com.norvavel.translate;

import androidx.annotation.VisibleForTesting;

import java.security.SecureRandom;

public final class RandomHolder {

  @VisibleForTesting
  public static final SecureRandom SECURE_RANDOM = new SecureRandom();
}
