package com.norvavel.translate;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Thrown to abort a flow collection once no more elements are needed.
 * Does not record a stack trace.
 */
public final class AbortFlowException extends CancellationException {
    /**
     * Transient, so the collector is left out of serialization.
     */
    @JvmField
    public final transient FlowCollector<?> owner;

    public AbortFlowException(FlowCollector<?> owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace replaces the stack walk, keeping each abort cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
