/*
 * Empty generic interface over a message type, declaring no methods at all.
 */
package com.norvavel.translate;

public interface MessageTypeMarker<MessageType> {}
