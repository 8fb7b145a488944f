/*
 * Holds a CoroutineContext with two parallel arrays of equal length, one of plain values and one
 * of ThreadContextElements.
 */
package com.norvavel.translate;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.ThreadContextElement;

public final class CoroutineStack {
    /**
     * The constructor does not set this, so it starts at 0.
     */
    public int count;
    @JvmField
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] continuations;

    public CoroutineStack(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.continuations = new ThreadContextElement[count];
    }
}
