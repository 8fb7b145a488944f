/*
 * Runnable that looks up the event's backend by name in the dispatcher's sink and has it build the
 * final event. It then queues a CallbackTask for that event on the dispatcher's clock executor.
 */
package com.norvavel.translate;

import java.util.logging.Logger;

/** Looks up the event's transport backend and hands the event on for sending. */
public final class EventSchedulingTask implements Runnable {
  public final ExecutorDispatcher runtime;
  public final TransportContext event;
  public final ModeSelector callback;

  public final EventInternal eventContext;

  public EventSchedulingTask(
      ExecutorDispatcher runtime,
      SimpleTransportContext event,
      TransportEvent eventContext) {
    this.runtime = runtime;
    this.event = event;
    // The callback is not a constructor argument; every task gets ModeSingletons.first.
    this.callback = ModeSingletons.first;
    this.eventContext = eventContext;
  }

  @Override
  public void run() {
    Logger logger = ExecutorDispatcher.LOGGER;
    try {
      EncoderFactory transport = runtime.sink.get(event.getBackendName());
      if (transport == null) {
        String message =
            String.format("Transport backend '%s' is not registered", event.getBackendName());
        logger.warning(message);
        // The exception is created but not reported anywhere.
        new IllegalArgumentException(message);
      } else {
        TransportEvent fullyFormedEvent = transport.createEncoder(eventContext);
        runtime.clock.execute(new CallbackTask(runtime, event, fullyFormedEvent));
      }
    } catch (Exception ex) {
      // Any Exception from the lookup, the encoder or the executor is logged by its message only
      // and does not leave run.
      logger.warning("Error scheduling event " + ex.getMessage());
    }
  }
}
