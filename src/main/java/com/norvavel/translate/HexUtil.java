/*
 * Converts byte arrays to upper-case hex strings, two characters per byte, and parses even-length
 * hex strings back to bytes, rejecting bad input with IllegalArgumentException.
 */
package com.norvavel.translate;

/**
 * 十六进制字符与数值数组之间的相互转换。
 */
public final class HexUtil {

    /**
     * 十六进制字符。
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 将给定的字节数组转换为十六进制字符串表示形式。
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Masking after the shift undoes sign extension: for byte -1, (b >> 4) is -1 and -1 &
            // 0x0f is 15, so the byte prints as FF.
            result.append(HEX_DIGITS[(b >> 4) & 0x0f]).append(HEX_DIGITS[b & 0x0f]);
        }
        return result.toString();
    }

    public static byte[] hexToBytes(String hexString) {
        char[] chars = hexString.toCharArray();
        // An odd length such as "ABC" cannot form whole bytes, so it is rejected before any
        // parsing; an empty string yields an empty array.
        if ((chars.length & 0x01) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] result = new byte[chars.length >> 1];
        for (int i = 0, j = 0; j < result.length; ++j) {
            // Character.digit accepts both cases, so "1f" parses as high 1 and low 15, giving (1
            // << 4) | 15 = 31. A bad character reports its own index, for example index 1 for
            // "7G".
            int high = Character.digit(chars[i], 16);
            if (high == -1) {
                throw new IllegalArgumentException(
                        "Illegal hexadecimal character at index " + i);
            }
            ++i;
            int low = Character.digit(chars[i], 16);
            if (low == -1) {
                throw new IllegalArgumentException(
                        "Illegal hexadecimal character at index " + i);
            }
            ++i;
            result[j] = (byte) (((high << 4) | low) & 0xff);
        }
        return result;
    }

}
