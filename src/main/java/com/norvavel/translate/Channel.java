/*
 * Combines FlowSink and SendChannel into one channel type; its Companion holds the default buffer
 * capacity, read from the kotlinx.coroutines.channels.defaultBuffer system property with fallback
 * 64.
 */
package com.norvavel.translate;

import kotlinx.coroutines.channels.SendChannel;

public interface Channel<E> extends FlowSink<E>, SendChannel<E> {
    ChannelDefaults Companion = ChannelDefaults.INSTANCE;

    final class ChannelDefaults {
        public static final ChannelDefaults INSTANCE = new ChannelDefaults();
        public static final int defaultBufferCapacity = ((int) CoroutineHelper.INSTANCE.getSystemPropertyLong("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646));
    }
}
