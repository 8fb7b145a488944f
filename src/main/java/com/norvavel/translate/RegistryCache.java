package com.norvavel.translate;

import java.io.Closeable;
import java.util.HashMap;

public final class RegistryCache implements Closeable {
  public static final HashMap CACHE = new HashMap();

  // Holds no resources of its own.
  @Override
  public void close() {
  }
}
