/*
 * Immutable event that carries a single boolean and extends TimestampedEvent.
 */
package com.norvavel.translate;

public final class BooleanOption extends TimestampedEvent {

  public final boolean value;

  public BooleanOption(boolean value) {
    this.value = value;
  }
}
