/*
 * Abstract serializer contract over message type T: subclasses merge messages, compute sizes with
 * and without tags, write fields, create readers and register extensions, and the base class holds
 * no state.
 */
package com.norvavel.translate;

import java.io.IOException;

public abstract class SchemaSerializer<T, B> {
  public abstract void addExtensions(com.google.android.gms.internal.mlkit_translate.d registry);
  public abstract T mergeFields(T message, T other);


  public abstract void reset() throws IOException;
  public abstract int computeSize(T message);
  public abstract int computeSizeWithTags(T message);
  public abstract void writeFields(Object writer) throws IOException;
  public abstract ImmutableFieldSet newReader(Object reader);
  public abstract void writeTo(Object reader, T message);
}
