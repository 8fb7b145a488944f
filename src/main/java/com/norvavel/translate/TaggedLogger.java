/*
 * Wraps android.util.Log with a fixed tag that is checked at construction. debug and error print
 * only when Log.isLoggable allows that level for the tag, while log(String) prints at INFO without
 * that check.
 */
package com.norvavel.translate;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaggedLogger {

  @Nullable
  public final String messagePrefix;
  public final String tag;

  public TaggedLogger(@NonNull String tag) {
    // Rejects tags longer than 23 characters: a 24-character tag throws IllegalArgumentException
    // here, while a 23-character tag passes.
    if (!(tag.length() <= 23)) {
      throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
    }

    this.tag = tag;

    // Always null here, so the private log prints each message unchanged.
    messagePrefix = null;

  }

  public void debug(@NonNull String message) {
    if (isLoggable(Log.DEBUG)) {
      log(Log.DEBUG, message);
    }
  }

  public void error(@NonNull String message) {
    if (isLoggable(Log.ERROR)) {
      log(Log.ERROR, message);
    }
  }

  public void log(String message) {
    log(Log.INFO, message);
  }

  private void log(int priority, String message) {
    Log.println(priority, tag, messagePrefix == null ? message : messagePrefix.concat(message));
  }

  public boolean isLoggable(int level) {
    return Log.isLoggable(tag, level);
  }

}
