/*
 * Implements Descriptor3 with no state. Each of its eight methods runs throw null, so any call
 * ends in a NullPointerException rather than a value.
 */
package com.norvavel.translate;

public final class DescriptorStub implements Descriptor3 {

  @Override
  public final int compareTo(Object other) {
    throw null;
  }

  @Override
  public final int getNumber() {
    throw null;
  }

  @Override
  public final FieldType2 getDefaultInstance() {
    throw null;
  }

  @Override
  public final WireFieldType getFieldType() {
    throw null;
  }

  @Override
  public final boolean isPacked() {
    throw null;
  }

  @Override
  public final boolean isRepeated() {
    throw null;
  }

  @Override
  public final MutableMessage getLiteType() {
    throw null;
  }

  @Override
  public final EnumLookup getEnumVerifier() {
    throw null;
  }
}
