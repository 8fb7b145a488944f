package com.norvavel.translate;

/** Turns one value into another; the transport's payload converters give the bytes to send. */
public interface BytesConverter {
    Object apply(Object input);
}
