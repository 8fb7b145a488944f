/*
 * Holds protobuf fields kept as raw tag/value pairs in two parallel arrays, counts their encoded
 * size and writes them back through ProtoWriter2. Each tag packs the field number above three
 * wire-type bits, and the wire type fixes the value's class: Long for 0 and 1, ByteString for 2, a
 * nested set for 3 and Integer for 5. addField appends while the set is mutable, and
 * getSerializedSize, writeTo, equals and hashCode all walk the first count entries in insertion
 * order.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.Arrays;

public final class CodedOutputUnknownFieldSet {
  /**
   * Shared immutable empty set; addField on it throws UnsupportedOperationException.
   */
  public static final CodedOutputUnknownFieldSet EMPTY;
  
  /**
   * Cached result of getSerializedSize; -1 means not yet computed.
   */
  public int memoizedSize = -1;
  
  /**
   * Number of live entries; array slots at count and beyond are spare capacity.
   */
  public int count;
  
  public int[] tags;
  
  public Object[] values;
  
  public boolean mutable;
  
  public final int getSerializedSize() {
    int i = this.memoizedSize;
    if (i != -1)
      return i; 
    i = 0;
    for (int b = 0; b < this.count; b++) {
      int k;
      int i1 = this.tags[b];
      // Tag 26 splits into field 3 (26 >>> 3) and wire type 2 (26 & 7).
      int j = i1 >>> 3;
      i1 &= 0x7;
      if (i1 != 0) {
        if (i1 != 1) {
          if (i1 != 2) {
            if (i1 != 3) {
              if (i1 != 5) {
                int initial = ProtoDefaults.INITIAL;
                // Wire types 4, 6 and 7 have no stored form here and are rejected.
                throw new IllegalStateException(new InvalidWireTypeException()); 
              }
              ((Integer)this.values[b]).intValue();
              k = CodedOutput.computeFixed32Size(j);
            } else {
              // A group costs its start and end tags, which are the same size, plus the nested
              // set's own size.
              i1 = CodedOutput.computeTagSize(j) * 2;
              k = ((CodedOutputUnknownFieldSet)this.values[b]).getSerializedSize() + i1;
            } 
          } else {
            k = CodedOutput.computeBytesSize(j, (ByteString)this.values[b]);
          } 
        } else {
          ((Long)this.values[b]).longValue();
          k = CodedOutput.computeFixed64Size(j);
        } 
      } else {
        k = CodedOutput.computeUInt64Size(j, (Long)this.values[b]);
      } 
      i = k + i;
    } 
    this.memoizedSize = i;
    return i;
  }
  
  static {
    EMPTY = new CodedOutputUnknownFieldSet(0, new int[0], new Object[0], false);
  }
  
  /**
   * Starts mutable with room for eight entries.
   */
  public CodedOutputUnknownFieldSet() {
    this(0, new int[8], new Object[8], true);
  }
  
  public CodedOutputUnknownFieldSet(int paramInt, int[] paramArrayOfint, Object[] paramArrayOfObject, boolean paramBoolean) {
    this.count = paramInt;
    this.tags = paramArrayOfint;
    this.values = paramArrayOfObject;
    this.mutable = paramBoolean;
  }
  
  public final void writeTo(ProtoWriter2 paramProtoWriter2) throws IOException {
    if (this.count == 0)
      return; 
    for (int b = 0; b < this.count; b++) {
      int k = this.tags[b];
      Object object = this.values[b];
      int j = k >>> 3;
      k &= 0x7;
      if (k != 0) {
        if (k != 1) {
          if (k != 2) {
            if (k != 3) {
              if (k != 5) {
                int initial = ProtoDefaults.INITIAL;
                throw new RuntimeException(new InvalidWireTypeException()); 
              }
              paramProtoWriter2.writeFixed32(j, (Integer)object);
            } else {
              CodedOutput output = paramProtoWriter2.output;
              // A group is framed by a start-group tag (wire type 3) and an end-group tag (wire
              // type 4) of the same field, with the nested set's entries written between them.
              output.writeTag(j, 3);
              ((CodedOutputUnknownFieldSet)object).writeTo(paramProtoWriter2);
              output.writeTag(j, 4);
            } 
          } else {
            paramProtoWriter2.writeBytes(j, (ByteString)object);
          } 
        } else {
          paramProtoWriter2.writeFixed64(j, (Long)object);
        } 
      } else {
        paramProtoWriter2.writeUInt64(j, (Long)object);
      } 
    } 
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (paramObject == null || !(paramObject instanceof CodedOutputUnknownFieldSet))
      return false; 
    CodedOutputUnknownFieldSet other = (CodedOutputUnknownFieldSet)paramObject;
    int i = this.count;
    if (i != other.count)
      return false; 
    int[] arrayOfInt1 = this.tags;
    int[] arrayOfInt2 = other.tags;
    // Tags are checked before values, and only the first count entries of each, so spare capacity
    // never affects equality.
    for (int j = 0; j < i; j++) {
      if (arrayOfInt1[j] != arrayOfInt2[j])
        return false; 
    } 
    for (int k = 0; k < i; k++) {
      if (!this.values[k].equals(other.values[k]))
        return false; 
    } 
    return true;
  }
  
  @Override
  public final int hashCode() {
    int i = this.count;
    // For an empty set: j = 527 * 31 = 16337, k stays 17, m = (16337 + 17) * 31 = 506974, and with
    // n = 17 the hash is 506991.
    int j = (i + 527) * 31;
    int[] arrayOfInt = this.tags;
    int k = 17;
    for (int b = 0; b < i; b++)
      k = k * 31 + arrayOfInt[b]; 
    int m = (j + k) * 31;
    Object[] arrayOfObject = this.values;
    int n = 17;
    for (int b = 0; b < i; b++)
      n = n * 31 + arrayOfObject[b].hashCode(); 
    return m + n;
  }
  
  public final void addField(int paramInt, Object paramObject) {
    if (!this.mutable)
      throw new UnsupportedOperationException();
    int i = this.count;
    if (i == this.tags.length) {
      // A full array of 8 grows to 12 (half again); one holding fewer than 4 entries grows by 8.
      int newLength = i + ((i < 4) ? 8 : (i >> 1));
      this.tags = Arrays.copyOf(this.tags, newLength);
      this.values = Arrays.copyOf(this.values, newLength);
    }  
    this.tags[i] = paramInt;
    this.values[i] = paramObject;
    this.count = i + 1;
  }
}
