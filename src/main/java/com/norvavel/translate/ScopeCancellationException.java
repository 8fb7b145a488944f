package com.norvavel.translate;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;

/**
 * Cancellation exception that keeps a reference to the job state it came from.
 */
public final class ScopeCancellationException
    extends CancellationException
{

    /**
     * Transient, so it is not serialized; this field is separate from what getCause() returns.
     */
    @JvmField
    public final transient JobState cause;

    public ScopeCancellationException(String s, JobState jobState)
    {
        super(s);
        cause = jobState;
    }
}
