/*
 * Writes the numbering part's XML document to its output stream.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlOptions;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumbering;

public final class NumberingPartWriter extends HeaderFooterContainer {
    @Override
    public final void write() throws IOException {
        XmlOptions xmlOptions = new XmlOptions(SaveOptions.DEFAULT_OPTIONS);
        // The document is saved under a synthetic root element named from CTNumbering's schema
        // type and an empty second argument.
        xmlOptions.setSaveSyntheticDocumentElement(new EmailAddress(CTNumbering.type.getName().a, ""));
        // A new stream is opened on each write and closed after the save.
        OutputStream outputStream = output.openStream();
        header.save(outputStream, xmlOptions);
        outputStream.close();
    }
}
