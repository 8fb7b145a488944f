/*
 * Type that is both a coroutine scope and a flow sink of E.
 */
package com.norvavel.translate;

import kotlinx.coroutines.CoroutineScope;

public interface RecordCollection<E> extends CoroutineScope, FlowSink<E> {
}
