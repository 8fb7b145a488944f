/*
 * Holds a shared empty Continuation array and a single shared instance, so callers can reuse them
 * instead of allocating new ones.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public final class ContinuationHolder {

    @JvmField
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];

    public static final ContinuationHolder INSTANCE = new ContinuationHolder();
}
