package com.norvavel.translate;

import java.util.HashSet;

public final class Logger4 {
  public static final RecordSet RECORDER = new RecordSet();

  /**
   * Each name is kept once in the shared RecordSet.names set.
   */
  public static void recordName(String name) {
    HashSet names = RecordSet.names;
    if (!names.contains(name)) {
      names.add(name);
    }
  }

  /** Records only the name; the throwable is ignored. */
  public static void recordError(String name, Throwable error) {
    HashSet names = RecordSet.names;
    if (!names.contains(name)) {
      names.add(name);
    }
  }

  /**
   * Does nothing; recorded names stay in the set.
   */
  public static void flush() {
  }
}
