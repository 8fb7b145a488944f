/*
 * Holder with final fields for a byte array, its start and end indices, a position and ParseInfo;
 * the array is stored without copying.
 */
package com.norvavel.translate;

public final class ByteChunk {

  public final byte[] data;

  public final long position;

  public final ParseInfo info;

  public final int start;

  public final int end;

  public ByteChunk(byte[] data, long position, ParseInfo info, int start, int end) {
    this.data = data;
    this.position = position;
    this.info = info;
    this.start = start;
    this.end = end;
  }
}
