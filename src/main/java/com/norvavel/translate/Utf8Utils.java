/*
 * Encodes strings to UTF-8, measures their UTF-8 length and validates UTF-8 byte ranges. The
 * string side rejects unpaired surrogates; the byte side rejects overlong forms, surrogate code
 * points, values above U+10FFFF and sequences cut off by the range end. encodedUtf8Length yields
 * exactly the byte count encodeUtf8ToBytes writes for well-formed input, so it can size the target
 * array first.
 */
package com.norvavel.translate;

public final class Utf8Utils {
    public static final int DEFAULT_FLAGS;

    /**
     * i is the index just after the lead byte and i2 the range end, so i3 counts the 0 to 2 bytes
     * present. It returns -1 for a lead above 0xF4 (-12) or a byte above 0xBF (-65). Otherwise it
     * packs the lead into the low byte and each later byte 8 bits higher, so the result is never
     * 0.
     */
    public static int getPartialCodePoint(byte[] bArr, int i, int i2) {
        int i3 = i2 - i;
        byte b = bArr[i - 1];
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 == 2) {
                    byte b2 = bArr[i];
                    byte b3 = bArr[i + 1];
                    if (!(b > -12 || b2 > -65 || b3 > -65)) {
                        return (b2 << 8) ^ b ^ (b3 << 16);
                    }
                } else {
                    throw new AssertionError();
                }
            } else {
                byte b4 = bArr[i];
                if (b > -12 || b4 > -65) {
                    return -1;
                }
                return (b4 << 8) ^ b;
            }
        } else if (b > -12) {
            return -1;
        } else {
            return b;
        }
        return -1;
    }

        /**
         * 将字符串按UTF-8编码写入字节数组
         * Encodes the {@code sequence} as UTF-8 into the {@code bytes} array starting at
         * {@code offset}, writing at most {@code bytesLength} bytes.
         *
         * @param offset 偏移
         * @param bytes 存储字节码的数组
         * @param sequence 编码字符串
         * @param bytesLength 可写入的字节数
         * @return int 字节数组末索引
         */
        public static int encodeUtf8ToBytes(int offset, byte[] bytes, String sequence, int bytesLength) {
            //编码字符串长度
            int len = sequence.length();
            // bytesIndex is the exclusive write limit; each branch below checks that its whole
            // byte group fits before writing.
            int bytesIndex = offset + bytesLength;
            int i = 0;

            //开头的ASCII字符直接存入存储字节码的数组
            while (i < len && i + offset < bytesIndex) {
                char c = sequence.charAt(i);
                // The fast path stops at the first non-ASCII char or at the limit, and the loop
                // below resumes from that i.
                if (c >= '\u0080') {
                    break;
                }
                bytes[offset + i] = (byte) c;
                i++;
            }
            //全部为ASCII时直接得到末索引
            if (i == len) {
                offset += len;
            } else {
                offset += i;
                //编码字符串和存储字节数组指针游标
                for (int index;i < len;i++) {
                    //偏移及长度未越界则顺序在字节数组记录当前字符
                    char c = sequence.charAt(i);
                    if (c < '\u0080' && offset < bytesIndex) {
                        bytes[offset++] = (byte) c;
                    //字符数值可以放入两个字节时
                    } else if (c < '\u0800' && offset <= bytesIndex - 2) {
                        // The byte cast keeps only the low 8 bits, so 0x3C0 acts as the 0xC0 lead;
                        // e.g. U+00E9 writes 0xC3 then 0xA9.
                        bytes[offset++] = (byte) (0x3c0 | (c >>> 6));
                        bytes[offset++] = (byte) (0x80 | (63 & c));
                    //无代理字符且字符数值放入三个字节
                    } else if ((c < '\ud800' || c > '\udfff') && offset <= bytesIndex - 3) {
                        // Covers U+0800 and up except surrogates, with 0x1E0 likewise truncating
                        // to 0xE0; e.g. U+20AC writes 0xE2 0x82 0xAC.
                        bytes[offset++] = (byte) (0x1e0 | (c >>> 12));
                        bytes[offset++] = (byte) (0x80 | (c >>> 6 & 63));
                        bytes[offset++] = (byte) (0x80 | (63 & c));
                    //代理对放入四个字节
                    } else if (offset <= bytesIndex - 4) {
                        index = i + 1;
                        if (index != sequence.length()) {
                            char low = sequence.charAt(index);
                            if (Character.isSurrogatePair(c, low)) {
                                // The pair becomes one code point written as four bytes, and i
                                // then skips the low half; e.g. U+1F600 becomes 0xF0 0x9F 0x98
                                // 0x80.
                                int codePoint = Character.toCodePoint(c, low);

                                bytes[offset++] = (byte) (0xf0 | (codePoint >>> 18));
                                bytes[offset++] = (byte) (0x80 | (codePoint >>> 12 & 63));
                                bytes[offset++] = (byte) (0x80 | (codePoint >>> 6 & 63));
                                bytes[offset++] = (byte) (0x80 | (63 & codePoint));
                                i = index;
                                continue;
                            }
                            i = index;
                        }
                        // Reached for a lone low surrogate, a high surrogate at the end, or one
                        // followed by a non-low char.
                        throw new UnpairedSurrogateException(i - 1, len);
                    } else {
                        // Out of room: an unpaired surrogate is reported as such first; anything
                        // else, even a valid pair, reports the array overflow.
                        if (c >= '\ud800' && c <= '\udfff') {
                            index = i + 1;
                            if (index == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(index))) {
                                throw new UnpairedSurrogateException(i, len);
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + offset);
                    }
                }

            }
            return offset;
        }

        /**
     * @return 编码字符串的UTF-8字节长度
     *
     * @param sequence to encode
     */
    public static  int encodedUtf8Length(String sequence) {
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII. 升序遍历所有ASCII码到长度
        while (i < utf16Length && sequence.charAt(i) < 128) {
            i++;
        }

        // This loop optimizes for chars less than 0x800. 直到非ASCII码
        for (int c; i < utf16Length; i++) {
            c = sequence.charAt(i);
            // Chars below 0x800 add 1 only when above 0x7F, read from the sign bit of 127 - c;
            // e.g. 0xE9 gives -106, so 1.
            if (c < 0x800) {
                // 遍历非ASC码单个Char宽度增加
                utf8Length += ((127 - c) >>> 31); // branchless, find out : 127-c && 0x80000000
            } else {
                //超过2048宽度和代理字符,需逐个字符单独换算长度
                int generalLength = 0;
                // The first char at or above 0x800 hands the rest of the string to this loop,
                // which runs to the end, hence the break.
                int length = sequence.length();
                for (; i < length; i++) {
                    char ch = sequence.charAt(i);
                    if (ch < 0x800) {
                        generalLength += ((127 - ch) >>> 31); // branchless 1 byte 一个utf8宽度
                    } else {
                        // Each char from 0x800 up adds 2, making 3 bytes; a valid pair adds 2 for
                        // the high half and skips the low one, making 4 bytes.
                        generalLength += 2;
                        //Unicode Surrogate utf16
                        if (ch >= '\uD800' && ch <= '\uDFFF') {
                            // Check that we have a well-formed surrogate pair.
                            int cp = Character.codePointAt(sequence, i);
                            if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                throw new UnpairedSurrogateException(i, length);
                            }
                            i++;
                        }
                    }
                }
                // E.g. "a" plus U+20AC plus U+1F600 is 4 chars; U+20AC adds 2 and the pair adds 2,
                // so 8 bytes.
                utf8Length += generalLength;
                break;
            }
        }

        //长度溢出则抛出异常
        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    public static boolean isValidUtf8(byte[] bArr, int i, int i2) {
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        if (i >= i2) {
            return true;
        }
        while (i < i2) {
            int i3 = i + 1;
            byte b = bArr[i];
            if (b < 0) {
                // Only leads 0xC2..0xDF (-62..-33) pass here; 0xC0 and 0xC1 would be overlong and
                // 0x80..0xBF are stray continuation bytes.
                if (b < -32) {
                    if (i3 >= i2) {
                        return false;
                    }
                    if (b >= -62) {
                        i = i3 + 1;
                        if (bArr[i3] > -65) {
                            return false;
                        }
                        continue;
                    } else {
                        return false;
                    }
                } else if (b < -16) {
                    // A three-byte lead with fewer than two bytes left gets a nonzero
                    // getPartialCodePoint result, so the range is invalid.
                    if (i3 >= i2 - 1) {
                        return getPartialCodePoint(bArr, i3, i2) == 0;
                    }
                    int i4 = i3 + 1;
                    byte b2 = bArr[i3];
                    // After 0xE0 the second byte must be at least 0xA0 (-96) to avoid an overlong
                    // form; after 0xED it must stay below 0xA0 to exclude surrogates.
                    if (b2 > -65 || ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96))) {
                        return false;
                    }
                    i = i4 + 1;
                    if (bArr[i4] > -65) {
                        return false;
                    }
                    continue;
                } else if (i3 >= i2 - 2) {
                    return getPartialCodePoint(bArr, i3, i2) == 0;
                } else {
                    int i4 = i3 + 1;
                    byte b3 = bArr[i3];
                    // Adding 112 maps second byte 0x90 to 0, and the lead's low nibble lands in
                    // the top bits. The top two bits stay clear only for 0xF0 with 0x90..0xBF,
                    // 0xF1..0xF3 with any continuation byte, or 0xF4 with 0x80..0x8F.
                    if (b3 > -65 || (((b3 + 112) + (b << 28)) >> 30) != 0) {
                        return false;
                    }
                    int i5 = i4 + 1;
                    if (bArr[i4] > -65) {
                        return false;
                    }
                    i3 = i5 + 1;
                    if (bArr[i5] > -65) {
                        return false;
                    }
                }
            }
            i = i3;
        }
        return true;
    }

    static {
        DEFAULT_FLAGS = 0;
        if (UnsafeSupport.available && UnsafeSupport.aligned) {
            // Only reads the value, which initialises MemoryAccessHelper.
            int none = MemoryAccessHelper.NONE;
        }
    }

}
