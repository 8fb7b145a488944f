/*
 * Uploads one stored event batch to the backend that the batch names, then hands the outcome back
 * to the event store. uploadBatch looks up an encoder factory by backend name and reads the
 * batch's events through eventStore. It turns their payloads and the batch bytes into a
 * BatchPayload for that factory, then queues a follow-up task with the response. The constructor's
 * collaborators are kept as public fields, and the uploader itself is passed into both the query
 * and the follow-up task.
 */
package com.norvavel.translate;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class BatchUploader {
    public final Context context;
    public final Executor executor;
    public final Guard synchronizationGuard;
    public final Clock wallClock;
    public final ThreadBoundSupplier eventStore;
    public final RowListener monotonicClock;
    public final NamedLookup backendRegistry;

    public BatchUploader(
            Context context,
            NamedLookup backendRegistry,
            Clock wallClock,
            RowListener monotonicClock,
            Executor executor,
            ThreadBoundSupplier eventStore,
            Guard synchronizationGuard) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.executor = executor;
        this.eventStore = eventStore;
        this.synchronizationGuard = synchronizationGuard;
    }

    public final void uploadBatch(EventBatch batch, int eventCount) {
        final String backend = batch.getBackendName();
        EncoderFactory backendFactory = backendRegistry.lookup(backend);
        MetaDataSupplier query = new MetaDataSupplier(this, batch);
        Iterable<StoredEvent> events = (Iterable<StoredEvent>) eventStore.fetch(query);

        // Nothing to upload.
        if (!events.iterator().hasNext()) {
            return;
        }

        BackendResponse response;
        // A missing backend still produces a response, status 3 with -1, so the follow-up task
        // below runs for this batch too.
        if (backendFactory == null) {
            AppCoroutineUtils.formatString(batch, "Uploader", "Unknown backend for %s, deleting event batch for it...");
            response = new BackendResponse(3, -1L);
        } else {
            ArrayList events2 = new ArrayList<>();

            for (StoredEvent event : events) {
                events2.add(event.getPayload());
            }

            byte[] bytes = batch.getPayloadBytes();
            response = backendFactory.createDecoder(new BatchPayload(events2, bytes));
        }

        ThreadBoundSupplier threadBoundSupplier = eventStore;
        threadBoundSupplier.fetch(new TaskRunnable6(this, response, events, batch, eventCount));
    }
}
