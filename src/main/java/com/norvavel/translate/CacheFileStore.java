/*
 * Manages files in a network cache subdirectory of the context's cache directory.
 * buildCacheFileName turns a key and a format into a file name, getCacheDir makes sure the
 * subdirectory exists, and writeToCache streams an input into a temporary-named file there; the
 * listener must be a CacheProviders.ContextProvider, since getCacheDir casts it.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CacheFileStore {
    @NonNull
    public final CacheDirProvider listener;

    public CacheFileStore(@NonNull CacheProviders.ContextProvider provider) {
        this.listener = provider;
    }

    public static String buildCacheFileName(String str, ExportFormat exportFormat, boolean temp) {
        String str2;
        StringBuilder sb = new StringBuilder("lottie_cache_");
        // Runs of non-word characters are dropped, so a key "a/b-c" becomes "abc", and keys that
        // differ only in such characters map to the same name.
        sb.append(str.replaceAll("\\W+", ""));
        // A temp name puts ".temp" before the format's extension, so the same key and format give
        // separate temp and final names.
        if (temp) {
            StringBuilder sb2 = new StringBuilder(".temp");
            sb2.append(exportFormat.extension);
            str2 = sb2.toString();
        } else {
            str2 = exportFormat.extension;
        }
        sb.append(str2);
        return sb.toString();
    }

    public final File getCacheDir() {
        CacheProviders.ContextProvider provider = (CacheProviders.ContextProvider) this.listener;
        File file = new File(provider.val$a.getCacheDir(), "lottie_network_cache");
        // A plain file sitting at the directory's path is deleted first so that mkdirs can create
        // the directory.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) file.mkdirs();
        return file;
    }

    public final File writeToCache(String str, InputStream inputStream, ExportFormat exportFormat) throws IOException {
        String buildCacheFileName = buildCacheFileName(str, exportFormat, true);
        File file = new File(getCacheDir(), buildCacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1; on any failure the output
                // stream is closed and the exception rethrown, and the finally block closes the
                // input stream in every case.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                return file;
            } catch (Throwable th) {
                fileOutputStream.close();
                throw th;
            }
        } finally {
            inputStream.close();
        }
    }
}
