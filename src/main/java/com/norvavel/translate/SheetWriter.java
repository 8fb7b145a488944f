/*
 * Declares a text source that writes itself to a coded writer and exposes its table, column count,
 * header and footer.
 */
package com.norvavel.translate;

import java.io.IOException;

public interface SheetWriter extends TextSource {
    void writeTo(CodedWriter writer) throws IOException;

    ByteString2 getTable();

    int getColumnCount();

    CloneableMessage getHeader();

    CloneableMessage getFooter();
}
