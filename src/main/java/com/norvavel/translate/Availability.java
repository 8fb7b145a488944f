/*
 * Declares one check that reports whether something can be used right now.
 */
package com.norvavel.translate;

public interface Availability {
  boolean isAvailable();
}
