package com.norvavel.translate;

import java.io.Closeable;
import java.io.IOException;

/** The close helper DeviceInfoUtils calls by its R8 name: closes quietly (null is ignored, a failed close too). */
public final class a02 {
    public static void c(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
