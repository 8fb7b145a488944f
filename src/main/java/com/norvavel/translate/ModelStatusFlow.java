package com.norvavel.translate;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * kotlinx's shared flow (MutableSharedFlow's implementation) under the name ChannelFlowState's
 * factory builds: replay, buffer capacity and overflow strategy; the served class does the work.
 */
public class ModelStatusFlow<T> extends SharedFlowImpl<T> {
    public ModelStatusFlow(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }
}
