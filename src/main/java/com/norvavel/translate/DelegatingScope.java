/*
 * Scope that keeps the TaskCompletionSource given at construction in a final field.
 */
package com.norvavel.translate;

public final class DelegatingScope extends ScopeBase {
  public final TaskCompletionSource delegate;

  public DelegatingScope(TaskCompletionSource delegate) {
    this.delegate = delegate;
  }
}
