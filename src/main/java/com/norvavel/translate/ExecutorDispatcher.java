/*
 * Receives event results and hands each one to an executor as an EventSchedulingTask, so the
 * caller returns without running the work itself. Each task is given this dispatcher, which holds
 * the sink, guard, encoder and clock.
 */
package com.norvavel.translate;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorDispatcher implements ResultCallback3 {
    /**
     * The logger is named after DeliveryRuntime rather than this class.
     */
    public static final Logger LOGGER = Logger.getLogger(DeliveryRuntime.class.getName());
    public final Executor executor;
    public final NamedLookup sink;
    public final RowListener guard;
    public final EventEncoder encoder;
    public final ThreadBoundSupplier clock;

    public ExecutorDispatcher(Executor executor, NamedLookup namedLookup, RowListener rowListener, EventEncoder eventEncoder, ThreadBoundSupplier threadBoundSupplier) {
        this.executor = executor;
        this.sink = namedLookup;
        this.guard = rowListener;
        this.encoder = eventEncoder;
        this.clock = threadBoundSupplier;
    }

    @Override
    public final void onResult(EventContext eventContext, TransportEvent transportEvent) {
        // Each call schedules a new task. Ordering and threading follow whichever Executor was
        // supplied.
        this.executor.execute(new EventSchedulingTask(this, eventContext, transportEvent));
    }
}
