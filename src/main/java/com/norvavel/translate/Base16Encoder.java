package com.norvavel.translate;

public final class Base16Encoder extends BaseEncoding {
  public final char[] encodeTable;

  public Base16Encoder() {
    this(
        new Alphabet(
            "base16()", "0123456789ABCDEF".toCharArray()));
  }

  private Base16Encoder(Alphabet alpha) {
    super(alpha, null);
    this.encodeTable = new char[512];
    char[] chars = alpha.chars;
    int length = chars.length;
    boolean validLength = length == 16;
    if (!validLength) {
      throw new IllegalArgumentException();
    } else {
      // The first half holds the high nibble digits, the second half the low nibble digits.
      for(int i = 0; i < 256; ++i) {
        this.encodeTable[i] = chars[i >>> 4];
        this.encodeTable[i | 256] = chars[i & 15];
      }
    }
  }

}
