/*
 * Parses a Lottie composition from an in-memory stream on whichever thread invokes call, passing
 * url as the cache key.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamReaderTask implements Callable {
  /** The stream to read from. */
  public final InputStream stream;
  /**
   * Null for every instance, since the only constructor sets it that way.
   */
  public final String url;

  public StreamReaderTask(ByteArrayInputStream stream) {
    this.stream = stream;
    this.url = null;
  }

  @Override
  public Object call() {
    return LottieCompositionFactory.fromJsonInputStreamSync(stream, url);
  }
}
