/*
 * Callback interface with a single method, onComplete, which takes no arguments and returns
 * nothing.
 */
package com.norvavel.translate;

public interface CompletionListener {
  void onComplete();
}
