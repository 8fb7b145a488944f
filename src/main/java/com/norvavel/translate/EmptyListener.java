/*
 * Shared singleton implementing Buffered, with no members of its own.
 */
package com.norvavel.translate;

public final class EmptyListener implements Buffered {

  public static final EmptyListener INSTANCE = new EmptyListener();
}
