/*
 * Lists the field value kinds, each with its default: zero for the numeric kinds, false, empty
 * text and bytes, and null for ENUM and MESSAGE.
 */
package com.norvavel.translate;

import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Serializable defaultValue) {
      this.defaultValue = defaultValue;
    }
  }
