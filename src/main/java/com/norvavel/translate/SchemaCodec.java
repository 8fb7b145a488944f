package com.norvavel.translate;

import java.io.IOException;

/**
 * Serialization information from a proto. Used to marshall and unmarshall a proto buffer message.
 *
 * <p>Used internally and not intended to be used publicly.
 */
public interface SchemaCodec<T> {
  /** Checks whether the two messages are equal. */
  boolean equals(T message, T otherMessage);

  /** Generates a hash code for the message. */
  int hashCode(T message);

  /** Merges the other message into the message. */
  void mergeFrom(T message, T otherMessage);

  /** Returns a new instance of the message. */
  T newInstance();

  /** Flags all the proto fields to be immutable. */
  void makeImmutable(T message);

  /** Whether all required fields are set. */
  boolean isInitialized(T message);

  /** Merges from a serialized buffer. */
  void mergeFromBytes(T message, byte[] buffer, int pos, int end, ExtraValue extraValue)
      throws IOException;

  /** Writes the message to the writer. */
  void writeTo(Object message, ProtoWriter2 writer) throws IOException;

  /** Returns the serialized size of the message */
  int getSerializedSize(T message);
}
