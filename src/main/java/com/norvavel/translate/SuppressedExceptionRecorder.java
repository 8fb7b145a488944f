/*
 * Records suppressed exceptions in a concurrent map from each throwable key to a list. Before each
 * insert, it polls a reference queue and removes the entries whose keys were enqueued.
 */
package com.norvavel.translate;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedExceptionRecorder extends AppUtils {
    public final RemoteCallbackWriter referenceStore = new RemoteCallbackWriter();

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {
        // Rejects the case where the same object is both the exception and its own suppressed
        // exception.
        if (suppressed == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        RemoteCallbackWriter store = this.referenceStore;
        ReferenceQueue queue = (ReferenceQueue) store.queue;
        Object map;
        // drop entries whose exceptions have already been collected
        while (true) {
            Reference reference = queue.poll();
            // The map is read inside the loop so that it is already assigned when the poll returns
            // null and the loop breaks.
            map = store.map;
            if (reference == null) {
                break;
            }
            ((ConcurrentHashMap) map).remove(reference);
        }
        // The lookup key is built with a null queue. Only the key that is actually stored is built
        // with the queue that the loop above polls.
        ThrowableKey lookupKey = new ThrowableKey(exception, null);
        ConcurrentHashMap references = (ConcurrentHashMap) map;
        List list = (List) references.get(lookupKey);
        if (list == null) {
            list = new Vector<>(2);
            // If another thread inserted a list between the get and this call, putIfAbsent returns
            // that list and it is used instead, so each exception keeps a single list.
            List existing = (List) references.putIfAbsent(new ThrowableKey(exception, queue), list);
            if (existing != null) {
                list = existing;
            }
        }
        list.add(suppressed);
    }
}
