package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A proto writer which is passed to {@link Encoder}s.
 */
public interface ProtoWriter {
  /** Writes the field with the given value. */
  @NonNull
  ProtoWriter writeValue(@NonNull FieldDescriptor2 descriptor, @Nullable Object value)
      throws IOException;

  /**
   * Takes a primitive long, so the value is written without boxing.
   */
  @NonNull
  ProtoWriter writeLong(@NonNull FieldDescriptor2 descriptor, long value) throws IOException;
}
