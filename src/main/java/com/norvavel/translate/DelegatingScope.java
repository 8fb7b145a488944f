package com.norvavel.translate;

public final class DelegatingScope extends ScopeBase {
  public final TaskCompletionSource2 delegate;

  public DelegatingScope(TaskCompletionSource2 delegate) {
    this.delegate = delegate;
  }
}
