package com.norvavel.translate;

/**
 * gms CancellationToken as the task copy names it: its signal task completes on cancellation, and
 * whoever waits on the token (TaskCompletionSource) listens to signal.
 */
public final class StateHolder {
    public final LazyValue<Void> signal = new LazyValue<>();
}
