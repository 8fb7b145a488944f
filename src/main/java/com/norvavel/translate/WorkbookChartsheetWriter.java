/*
 * WorksheetWriter subtype for chartsheet parts. Class initialization writes a plain
 * WorksheetWriter into an in-memory stream and turns any IOException into a RuntimeException that
 * aborts initialization. write copies the default XmlOptions and sets the synthetic document
 * element from CTChartsheet's type name and "chartsheet".
 */
package com.norvavel.translate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlOptions;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTChartsheet;

/**
 * Writer for chartsheet parts.
 */
public final class WorkbookChartsheetWriter extends WorksheetWriter {

    static {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            new WorksheetWriter().write(os);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        os.toByteArray();
    }

    @Override
    public final void write(OutputStream stream) throws IOException {
        XmlOptions options = new XmlOptions(XmlDefaults.defaultOptions);
        options.setSaveSyntheticDocumentElement(new EmailAddress(
                CTChartsheet.type.getName().a, "chartsheet"));
        throw null;
    }
}
