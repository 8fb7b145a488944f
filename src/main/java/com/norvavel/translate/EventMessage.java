package com.norvavel.translate;

/** Message type a renamed proto encoder writes. */
public interface EventMessage {
}
