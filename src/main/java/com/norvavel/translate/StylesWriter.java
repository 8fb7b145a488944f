/*
 * An output writer that refuses to write: write always throws IllegalStateException, as there is
 * no read-in style data.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.ArrayList;

public final class StylesWriter extends OutputWriter {
    public StylesWriter() {
        new ArrayList();
    }

    @Override
    public final void write() throws IOException {
        throw new IllegalStateException("Unable to write out styles that were never read in!");
    }
}
