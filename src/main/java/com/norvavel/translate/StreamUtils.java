/*
 * Stream helpers: one closes an input stream and logs any failure instead of propagating it, and
 * the other reads a stream fully into a byte array.
 */
package com.norvavel.translate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("all")
public final class StreamUtils {
    public static final LogWriter logger = LoggerFactory.getLogger(StreamUtils.class);

    public static void closeQuietly(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        } catch (Exception e) {
            Throwable th = e;
            // The failure is logged with both the exception text and the exception itself, then
            // swallowed, so callers never see it.
            logger.log(7, new Object[]{"Unable to close resource: " + e, th});
        }
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        byte[] bArr = new byte[4096];
        int i = 0;
        while (true) {
            // Each read is capped by the bytes left below Integer.MAX_VALUE, so the running total
            // i never overflows; for example, with i at MAX_VALUE minus 10, at most 10 bytes are
            // requested.
            int read = inputStream.read(bArr, 0, Math.min(bArr.length, Integer.MAX_VALUE - i));
            i += Math.max(read, 0);
            if (read > 0) {
                byteArrayOutputStream.write(bArr, 0, read);
            }
            // Stops at end of stream (-1) or once the total reaches Integer.MAX_VALUE, while a
            // read of 0 just loops again; the stream is not closed here.
            if (i >= Integer.MAX_VALUE || read <= -1) {
                return byteArrayOutputStream.toByteArray();
            }
        }
    }
}
