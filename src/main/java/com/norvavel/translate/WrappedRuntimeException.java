/*
 * Unchecked exception that passes its message and cause unchanged to RuntimeException.
 */
package com.norvavel.translate;

public final class WrappedRuntimeException
    extends RuntimeException
{

    public WrappedRuntimeException(String s, Throwable throwable)
    {
        super(s, throwable);
    }
}
