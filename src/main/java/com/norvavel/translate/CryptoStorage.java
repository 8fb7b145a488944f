/*
 * Holds one process-wide random AES key, generated when the class loads and also kept as
 * KeyEncoding text, and sizes a cache from free space on the data partition.
 */
package com.norvavel.translate;

import android.os.Environment;
import android.os.StatFs;

import javax.crypto.KeyGenerator;

public final class CryptoStorage {
    public static byte[] KEY;
    public static String KEY_STRING;

    static {
        try {
            if (KEY == null) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(128);
                KEY = keyGenerator.generateKey().getEncoded();
                KEY_STRING = new String(KeyEncoding.encode(KEY));
            }
        } catch (Exception ignored) {
        }
    }

    public static long getAvailableCacheSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks() * blockSize;
        // Ten percent of free space, capped at 10 MiB, raised to at least 1 MiB, then capped at
        // half the free space: 200 MB free gives 10 MiB, 1 MB free gives 0.5 MB.
        long min = Math.min((long) (availableBlocks * 0.1), 10485760L);
        return Math.min(Math.max(min, 1048576L), (long) (availableBlocks * 0.5));
    }
}
