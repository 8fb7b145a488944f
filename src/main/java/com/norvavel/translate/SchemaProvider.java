package com.norvavel.translate;

/** Makes the schema of a message class (protobuf's SchemaFactory); {@link SchemaRegistry} caches what it makes. */
public interface SchemaProvider {
    <T> SchemaCodec<T> createMessageSchema(Class<T> messageType);
}
