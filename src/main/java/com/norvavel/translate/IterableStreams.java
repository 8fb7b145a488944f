/*
 * Turns a spliterator supplier into a sequential stream flagged ORDERED (16); the supplier is
 * called only when a terminal operation starts.
 */
package com.norvavel.translate;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class IterableStreams {

  public static Stream toStream(SequenceStreamSupplier iterable) {
    return StreamSupport.stream(iterable, 16, false);
  }
}
