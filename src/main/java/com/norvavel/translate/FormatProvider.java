package com.norvavel.translate;

/** Implemented to provide a {@link Format2} instance. */
public interface FormatProvider {
  /** Gets the {@link Format2} instance associated with this class. */
  public Format2 getFormat();
}
