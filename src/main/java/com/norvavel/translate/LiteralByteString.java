package com.norvavel.translate;

import java.io.IOException;
import java.nio.charset.Charset;

/** This class is the base implementation of a literal byte string. */
public class LiteralByteString extends ByteString {
  /** The array of bytes containing the literal bytes. */
  public final byte[] bytes;

  /**
   * Creates a {@code LiteralByteString} backed by the given array, without copying.
   *
   * @param bytes array to wrap
   */
  public LiteralByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }

  /**
   * Compares this {@code ByteString} to the specified {@code Object}. The result is {@code true} if and only if the argument is not {@code null} and is also a {@code ByteString}
   * object that has the same bytes as this object.
   *
   * @param obj The object to be compared.
   * @return {@code true} if the objects are the same; {@code false} otherwise.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ByteString)) {
      return false;
    }

    // Sizes are compared first, so two empty strings are equal without reading either array.
    if (size() != ((ByteString) obj).size()) {
      return false;
    }
    if (size() == 0) {
      return true;
    }

    if (obj instanceof LiteralByteString) {
      LiteralByteString other = (LiteralByteString) obj;
      // If we know the hash codes and they are not equal, we know the byte
      // strings are not equal.
      int thisHash = hash;
      int otherHash = other.hash;
      // A hash of 0 is treated as unknown here, so this shortcut applies only when both hashes are
      // nonzero.
      if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
        return false;
      }

      int length = size();
      if (length > other.size()) {
        throw new IllegalArgumentException("Length too large: " + length + size());
      }
      if (length > other.size()) {
        throw new IllegalArgumentException(
                "Ran off end of other: 0, " + length + ", " + other.size());
      }

      byte[] thisBytes = bytes;
      byte[] otherBytes = other.bytes;
      // Both indices start at each side's getOffset, so a subclass that overrides it compares the
      // right window.
      int thisLimit = getOffset() + length;
      for (int thisIndex = getOffset(), otherIndex = other.getOffset();
           (thisIndex < thisLimit);
           ++thisIndex, ++otherIndex) {
        if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
          return false;
        }
      }
      return true;
    } else {
      // Let the other implementation do the comparison.
      return obj.equals(this);
    }
  }

  @Override
  public final int partialHash(int h, int length) {
    byte[] thisBytes = bytes;
    int off = getOffset();
    int end = off + length;
    for (int i = off; i < end; i++) {
      // This adds signed bytes as h*31+b. For example, h=0 over bytes {1,2} gives 1, then
      // 1*31+2=33.
      h = h * 31 + thisBytes[i];
    }
    return h;
  }

  @Override
  public final String toStringWithCharset(Charset charset) {
    return new String(bytes, getOffset(), size(), charset);
  }

  @Override
  public final boolean isValidUtf8() {
    int offset = getOffset();
    return Utf8Validator.isWellFormed(bytes, offset, offset + size());
  }

  /**
   * This is always 0 here. Every array access in this class adds it, so subclasses can shift the
   * window.
   */
  public int getOffset() {
    return 0;
  }

  @Override
  public final void writeToInternal(CommonUtils commonUtils) throws IOException {
    commonUtils.writeLazy(bytes, getOffset(), size());
  }
}
