package com.norvavel.translate;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.Job;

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
    public final transient Job cause;

    public ScopeCancellationException(String s, Job jobState)
    {
        super(s);
        cause = jobState;
    }
}
