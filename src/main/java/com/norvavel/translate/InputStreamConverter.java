/*
 * Turns bytes into a new ByteArrayInputStream on each convert call, each stream reading the array
 * from its start.
 */
package com.norvavel.translate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class InputStreamConverter implements ByteArrayLoader.DataConverter {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }
}
