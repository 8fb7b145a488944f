/*
 * Read contract for a byte source that exposes its buffer. Callers can check or demand available
 * bytes, read primitives, strings, lines, byte strings and arrays, search for and match byte
 * sequences, choose among Options, and get an InputStream view. Because it extends okio's Source
 * and NIO's ReadableByteChannel, an implementation can be passed to either API. Every method is
 * abstract here, so buffering, blocking and end-of-input behavior are set by the implementing
 * class.
 */
package com.norvavel.translate;

import okio.Timeout;
import okio.ByteString;
import okio.Buffer;
import okio.Options;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/** A source which may have its own buffer. */
public interface BufferedSource extends Source, ReadableByteChannel {

  Buffer buffer();

  boolean exhausted() throws IOException;

  void require(long byteCount) throws IOException;

  byte readByte() throws IOException;

  short readShort() throws IOException;

  int readInt() throws IOException;

  long readLong() throws IOException;

  void skip(long byteCount) throws IOException;

  String readString(Charset charset) throws IOException;

  InputStream inputStream();

  String readUtf8Line() throws IOException;

  String readUtf8(long byteCount) throws IOException;

  /**
   * This overload takes byteCount bytes into a Buffer; the array overload fills the whole array.
   */
  void readFully(Buffer sink, long byteCount) throws IOException;

  long readHexLong() throws IOException;

  long readAll(Buffer sink) throws IOException;

  long indexOf(ByteString bytes) throws IOException;

  ByteString readByteStringOf(long byteCount) throws IOException;

  ByteString readByteString() throws IOException;

  byte[] readByteArray() throws IOException;

  void readFully(byte[] sink) throws IOException;

  boolean rangeEquals(long offset, ByteString bytes) throws IOException;

  int select(Options options) throws IOException;

  /**
   * Takes the same count as require, but unlike require, which returns nothing, it reports its
   * outcome as a boolean.
   */
  boolean request(long byteCount) throws IOException;

  long readDecimalLong() throws IOException;

  Timeout timeout();
}
