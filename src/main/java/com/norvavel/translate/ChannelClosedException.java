/*
 * A NoSuchElementException that always carries a fixed message naming a closed channel.
 */
package com.norvavel.translate;

import java.util.NoSuchElementException;

public final class ChannelClosedException extends NoSuchElementException
{
    public ChannelClosedException()
    {
        super("Channel was closed");
    }
}
