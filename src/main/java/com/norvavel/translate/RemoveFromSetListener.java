/*
 * Completion listener that removes its task completion source from the notifier's clientListeners
 * whatever the result, so the notifier no longer holds it after the load completes.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

public final class RemoveFromSetListener implements Listener {

    public final PendingResultNotifier notifier;
    public final TaskCompletionSource completionSource;

    @Override
    public final void onComplete(@NonNull LoadResult result) {
        notifier.clientListeners.remove(completionSource);
    }

    public RemoveFromSetListener(PendingResultNotifier notifier, TaskCompletionSource completionSource) {
        this.notifier = notifier;
        this.completionSource = completionSource;
    }
}
