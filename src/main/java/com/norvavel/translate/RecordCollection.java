package com.norvavel.translate;

public interface RecordCollection<E> extends CoroutineScope2, FlowSink<E> {
}
