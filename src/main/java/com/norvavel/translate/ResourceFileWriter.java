/*
 * Writes decoded file content under a directory and builds name strings from two parts. writeFile
 * removes the target file when the content is null or empty. Otherwise it decodes the text with
 * the default TextEncoding into bytes and writes them to the file, replacing what was there. An
 * instance only stores the four collaborators passed to its constructor.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResourceFileWriter {
    public final RemoteConfigManager storage;
    public final TextConverter clock;
    public final LogSource logger;
    public final Dispatcher dispatcher;

    @VisibleForTesting
    public static final void writeFile(String filePath, @Nullable String content, File out) throws IOException {
        File file = new File(out, filePath);
        int i = LoggerHolder.version;
        // Null and empty content are treated the same: any existing file is deleted and nothing is
        // written.
        if (content == null || content.isEmpty()) {
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        // Opening the stream creates or truncates the file before decoding starts, so a decoding
        // failure leaves an empty file behind.
        OutputStream outputStream = new FileOutputStream(file);
        try {
            TextEncoding encoding = TextEncodings.defaultEncoding;
            byte[] bytes;
            try {
                CharSequence chars = encoding.trimTrailingPadding(content);
                int length = chars.length();
                // upper bound of decoded bytes for this many characters
                int maxSize = (int) (((long) encoding.alphabet.bitsPerChar * length + 7L) / 8L);
                // For example, 6 bits per character and 10 characters give (60 + 7) / 8 = 8 bytes.
                // Doing the arithmetic in long keeps the product from overflowing int.
                bytes = new byte[maxSize];
                int written = encoding.decodeTo(bytes, chars);
                // When fewer bytes were produced than the bound, they are copied into an
                // exact-size array so no trailing zero bytes are written.
                if (written != maxSize) {
                    byte[] trimmed = new byte[written];
                    System.arraycopy(bytes, 0, trimmed, 0, written);
                    bytes = trimmed;
                }
            } catch (DecodingException e) {
                // Decoding errors become IllegalArgumentException, which also goes through the
                // close-and-rethrow path below.
                throw new IllegalArgumentException(e);
            }
            outputStream.write(bytes);
        } catch (Throwable th) {
            try {
                outputStream.close();
            } catch (Throwable th2) {
                ExceptionUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        outputStream.close();
    }

    /**
     * Joins the two parts with an underscore. For example, a and b give a_b, and a null part is
     * written as the word null.
     */
    public static String formatName(String apiKey, String instanceId) {
        return String.format("%s_%s", new Object[]{apiKey, instanceId});
    }

    public ResourceFileWriter(RemoteConfigManager store, TextConverter clock2, LogSource log, Dispatcher dispatcher2) {
        this.storage = store;
        this.clock = clock2;
        this.logger = log;
        this.dispatcher = dispatcher2;
    }
}
