package com.norvavel.translate;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable that closes the event store supplied through {@link StoreResource}.
 */
public abstract class CloseableResource implements Closeable {
  /**
   * Only StoreResource subclasses can close; any other subclass fails the cast.
   */
  @Override
  public final void close() throws IOException {
    ((EventStore) ((StoreResource) this).storeProvider.get()).close();
  }
}
