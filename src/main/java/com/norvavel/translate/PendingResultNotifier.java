/*
 * Tracks pending results and task sources in two weak-keyed, synchronized maps whose Boolean
 * values flag each entry. notifyFailure copies each map while holding that map's lock. It then
 * fails the selected entries from the copies, without holding either map's lock.
 */
package com.norvavel.translate;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultNotifier {
    /**
     * Weak keys let an entry drop out once its key is otherwise unreachable; when includeAll is
     * false, the Boolean value decides whether notifyFailure fails that entry.
     */
    public final Map pendingResults;
    public final Map clientListeners;

    public PendingResultNotifier() {
        pendingResults = Collections.synchronizedMap(new WeakHashMap());
        clientListeners = Collections.synchronizedMap(new WeakHashMap());
    }

    // Fails every registered entry when includeAll is set, otherwise only entries flagged true.
    public final void notifyFailure(boolean includeAll, Status status) {
        HashMap pendingCopy;
        synchronized(pendingResults) {
            pendingCopy = new HashMap(pendingResults);
        }
        HashMap listenersCopy;
        synchronized(clientListeners) {
            listenersCopy = new HashMap(clientListeners);
        }

        // For example, with includeAll false and entries r1→true and r2→false, only r1 is failed.
        for(Object item : pendingCopy.entrySet()) {
            if(includeAll || ((Boolean)((Map.Entry)item).getValue()).booleanValue()) {
                BasePendingResult basePendingResult = (BasePendingResult)((Map.Entry)item).getKey();
                basePendingResult.forceFailureUnlessReady(status);
            }
        }

        for(Object item1 : listenersCopy.entrySet()) {
            if(includeAll || ((Boolean)((Map.Entry)item1).getValue()).booleanValue()) {
                TaskCompletionSource source = (TaskCompletionSource)((Map.Entry)item1).getKey();
                source.trySetException(new StatusException(status));
            }
        }
    }
}
