/*
 * Read-only source of a count, a size, a ratio and a StatsSnapshot.
 */
package com.norvavel.translate;

public interface StatsSource {

  int getCount();

  int getSize();

  double getRatio();

  StatsSnapshot getSnapshot();
}
