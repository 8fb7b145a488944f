/*
 * Locates and removes .wav files tied to the app cache directory that CacheDirProvider reports.
 * Both methods return without acting when the context is null or that directory is blank.
 */
package com.norvavel.translate;

import android.content.Context;

import java.io.File;

import kotlin.Lazy;

public final class WavFileUtils {
    public static void deleteCacheFile(Context context, File file) {
        if (context == null) {
            return;
        }

        Lazy<CacheDirProvider> instanceHolder = CacheDirProvider.instanceHolder;
        // makes sure the shared instance exists before its static helpers are used
        CacheDirProvider.Companion.getInstance();
        String cacheDir = CacheDirProvider.getCacheDir(context);
        CacheDirProvider.Companion.getInstance();
        // The file is deleted only when a usable cache directory exists, and the result of delete
        // is ignored.
        if (CacheDirProvider.isBlank(cacheDir)) {
            return;
        }

        if (file.exists()) {
            file.delete();
        }
    }

    public static File getWavFile(Context context, String fileName) {
        if (context == null || fileName == null) {
            return null;
        }

        Lazy<CacheDirProvider> instanceHolder = CacheDirProvider.instanceHolder;
        CacheDirProvider.Companion.getInstance();
        String cacheDir = CacheDirProvider.getCacheDir(context);
        CacheDirProvider.Companion.getInstance();
        if (CacheDirProvider.isBlank(cacheDir)) {
            return null;
        }

        File fileFolder = new File(cacheDir);
        // The name gets a .wav suffix, so clip becomes clip.wav in the cache directory; nothing is
        // created on disk.
        return new File(fileFolder, fileName + ".wav");
    }
}
