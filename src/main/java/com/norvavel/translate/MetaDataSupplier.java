/*
 * Task whose run passes the stored TransportContext to loadEvents on the BatchUploader's wallClock
 * field and returns whatever that call yields.
 */
package com.norvavel.translate;

public final class MetaDataSupplier implements ThreadBoundSupplier.Task {
    public final BatchUploader runtime;
    public final TransportContext request;

    public MetaDataSupplier(BatchUploader runtime, TransportContext request) {
        this.runtime = runtime;
        this.request = request;
    }

    @Override
    public final Object run() {
        return this.runtime.wallClock.loadEvents(this.request);
    }
}
