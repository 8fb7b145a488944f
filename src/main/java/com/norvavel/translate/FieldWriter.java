/*
 * Adapts typed field writes to a CodedWriter: each method takes a field number and a value and
 * emits one tagged field, or one per element for lists. The constructor stores itself in
 * writer.fieldWriter so that writeGroup can route nested messages back through it. Floating values
 * are written as raw bits, and sint values are ZigZag-mapped.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldWriter {

  public final CodedWriter writer;

  public FieldWriter(CodedWriter writer) {
    Charset charset = ProtoInternal.DEFAULT_CHARSET;
    this.writer = writer;
    // Back-link used by writeGroup: schema.writeTo receives writer.fieldWriter, so without it
    // nested groups would have no adapter to write through.
    writer.fieldWriter = this;
  }

  public final void writeDouble(double value, int fieldNumber) throws IOException {
    // Raw bits keep every NaN payload unchanged; the value goes out as an 8-byte fixed field.
    writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeFloat(float value, int fieldNumber) throws IOException {
    writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
  }

  /**
   * Same varint call as writeInt64; unsigned and signed 64-bit values are told apart only by the
   * schema.
   */
  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    writer.writeVarint64(fieldNumber, value);
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    writer.writeVarint64(fieldNumber, value);
  }

  public final void writeInt32(int fieldNumber, int value) throws IOException {
    writer.writeVarint32(fieldNumber, value);
  }

  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    writer.writeFixed64(fieldNumber, value);
  }

  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    writer.writeFixed32(fieldNumber, value);
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    writer.writeBool(fieldNumber, value);
  }

  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    // ZigZag: (value >> 63) ^ (value * 2) turns small magnitudes into small varints; for example 0
    // becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3.
    writer.writeVarint64(fieldNumber, value >> 63 ^ value + value);
  }

  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    writer.writeVarint32(fieldNumber, value >> 31 ^ value + value);
  }

  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    writer.writeFixed32(fieldNumber, value);
  }

  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    writer.writeFixed64(fieldNumber, value);
  }

  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    writer.writeUInt32(fieldNumber, value);
  }

  public final void writeEnum(int fieldNumber, int value) throws IOException {
    writer.writeUInt32(fieldNumber, value);
  }

  public final void writeBytes(int fieldNumber, ByteString2 value) throws IOException {
    writer.writeBytes(fieldNumber, value);
  }

  /**
   * Bytes that are already serialized go out as a bytes field; any other value must be a
   * SheetWriter, or the cast throws ClassCastException.
   */
  public final void writeMessageOrBytes(int fieldNumber, Object value) throws IOException {
    if (value instanceof ByteString2) {
      writer.writeBytesField(fieldNumber, (ByteString2) value);
    } else {
      writer.writeMessageField(fieldNumber, (SheetWriter) value);
    }
  }

  public final void writeStringList(int fieldNumber, List values) throws IOException {
    // An ObjectList may hold String and ByteString2 elements side by side, and each is written
    // with its own call so neither form is converted. Other lists must hold only Strings.
    boolean isLazy = values instanceof ObjectList;
    int i = 0;
    CodedWriter writer;
    if (isLazy) {
      ObjectList lazyList = (ObjectList) values;
      writer = this.writer;
      while (i < values.size()) {
        Object value = values.get(i);
        if ((value instanceof String)) {
          writer.writeString(fieldNumber, (String) value);
        } else {
          writer.writeBytes(fieldNumber, (ByteString2) value);
        }
        i++;
      }
    } else {
      writer = this.writer;
      while (i < values.size()) {
        writer.writeString(fieldNumber, (String) values.get(i));
        i++;
      }
    }
  }

  public final void writeBytesList(int fieldNumber, List values)
      throws IOException {
    int i = 0;
    CodedWriter writer = this.writer;
    while (i < values.size()) {
      ByteString2 value = (ByteString2) values.get(i);
      writer.writeBytes(fieldNumber, value);
      i++;
    }
  }

  public final void writeGroup(int fieldNumber, MessageSchema schema, Object value) throws IOException {
    SheetWriter message = (SheetWriter) value;
    CodedWriter writer = this.writer;
    // Wire type 3 opens the group and 4 closes it; the schema writes the message's fields in
    // between through this same adapter.
    writer.writeTag(fieldNumber, 3);
    schema.writeTo(message, writer.fieldWriter);
    writer.writeTag(fieldNumber, 4);
  }

  public final void writeGroupList(int fieldNumber, MessageSchema schema, Object value) throws IOException {
    writer.writeGroupWithSchema(fieldNumber, (SheetWriter) value, schema);
  }

  public final void writeMap(int fieldNumber, FieldDescriptor metadata, ImmutableLinkedMap value) throws IOException {
    Iterator iterator = value.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      CodedWriter writer = this.writer;
      // Each entry is its own length-delimited field (wire type 2). The size is computed first so
      // the length prefix comes before the entry, so computeMapEntrySize and writeMapEntry must
      // agree on the bytes. An empty map writes nothing.
      writer.writeTag(fieldNumber, 2);
      int size = FieldDescriptor.computeMapEntrySize(metadata, entry.getKey(), entry.getValue());
      writer.writeLength(size);
      FieldDescriptor.writeMapEntry(writer, metadata, entry.getKey(), entry.getValue());
    }
  }
}
