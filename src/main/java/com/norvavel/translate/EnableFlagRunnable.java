package com.norvavel.translate;

/**
 * Marks the debounced click listener as ready again.
 */
public final class EnableFlagRunnable implements Runnable {
  @Override
  public void run() {
    // The flag is static, so this re-enables every DebouncedClickListener.
    DebouncedClickListener.Companion.setClickEnabled(true);
  }
}
