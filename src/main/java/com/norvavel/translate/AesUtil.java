/*
 * Encrypts or decrypts bytes with AES in CBC mode with PKCS5 padding, using a string key and one
 * fixed IV. Encryption returns the ciphertext as lowercase hex through toHex. Decryption takes raw
 * ciphertext bytes, not hex, and returns the plaintext as a String.
 */
package com.norvavel.translate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil {

    /**
     * Sixteen single-byte characters give the 16-byte IV that AES-CBC needs, and every call shares
     * this same IV.
     */
    public static final byte[] iv = "0000000000000000".getBytes();

    public static String aesCrypt(boolean encrypt, byte[] input, String key) {
        byte[] keyBytes = key.getBytes();
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            if (encrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            }
            byte[] encrypted = cipher.doFinal(input);
            return encrypt ? toHex(encrypted) : new String(encrypted);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }


    public static String toHex(byte[] buf) {
        StringBuilder result = new StringBuilder();
        for (byte aBuf : buf) {
            String str = Integer.toHexString(aBuf & 0xff);
            if (str.length() == 1) {
                result.append("0");
            }
            result.append(str);
        }
        return result.toString();
    }
}
