/*
 * Supplies an integer version number.
 */
package com.norvavel.translate;

public interface VersionProvider {
  int getVersion();
}
