/*
 * Singleton that caches one SchemaCodec per message class in a ConcurrentHashMap and creates
 * missing ones through a SchemaProvider chosen at construction. That provider is loaded
 * reflectively by class name when possible; otherwise a MessageSchemaFactory is used.
 */
package com.norvavel.translate;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

/** Provides schemas for many messages based on runtime types. */
public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final <T> SchemaCodec<T> schemaFor(Class<T> messageType) {
    // Reading the charset makes sure ProtoInternal is initialized first.
    Charset charset = ProtoInternal.CHARSET;
    // A null class is rejected before the cache lookup, since ConcurrentHashMap cannot take null
    // keys.
    if (messageType == null) {
      throw new NullPointerException("messageType");
    }
    SchemaCodec<?> schema = schemaCache.get(messageType);
    if (schema == null) {
      schema = schemaFactory.createMessageSchema(messageType);
      if (schema == null) {
        throw new NullPointerException("schema");
      }
      // Two threads may both build a schema for the same class; putIfAbsent keeps the first one
      // stored, so all callers share one instance.
      SchemaCodec<?> previous = schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return (SchemaCodec<T>) schema;
  }

  public final SchemaProvider schemaFactory;
  public final ConcurrentHashMap<Class<?>, SchemaCodec<?>> schemaCache = new ConcurrentHashMap<>();
  public SchemaRegistry() {
    SchemaProvider factory = null;

    String[] schemaFactoryClasses = {"com.google.protobuf.AndroidProto3SchemaFactory" };
    // The loop visits the single listed name. Any Throwable while loading or constructing that
    // class leaves factory null, so the fallback below is used.
    for (int i = 0; i <= 0; ++i) {
      String className = schemaFactoryClasses[i];
      factory = null;
      try {
        factory = (SchemaProvider) Class.forName(className).getConstructor().newInstance();
      } catch (Throwable e) {
        // the class is optional; fall back below when it can't be created
      }
      if (factory != null) {
        break;
      }
    }
    if (factory == null) {
      factory = new MessageSchemaFactory();
    }
    this.schemaFactory = factory;
  }
}
