/*
 * Describes a comparable field: its number, serialization kind, enum flag, packing default and
 * message type accessors.
 */
package com.norvavel.translate;

public interface Descriptor3<T extends Descriptor3<T>> extends Comparable<T> {
    boolean isEnumType();

    FieldType2 getMessageDefaultInstance();

    MutableMessage getMessageType();

    int getNumber();

    FieldKind getSerializationType();

    EnumVerifier getType();

    boolean packedByDefault();
}
