/*
 * Starts writing footnotes. It copies SaveOptions.defaults into fresh XmlOptions and sets a
 * synthetic document element named "footnotes" in the CTFootnotes schema namespace, then asks the
 * sink for its output stream.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.xmlbeans.XmlOptions;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFootnotes;

public final class FootnotesWriter extends OutputWriter {
    public FootnotesWriter() {
        new ArrayList<>();
    }

    @Override
    public final void writeTo() throws IOException {
        XmlOptions xmlOpts = new XmlOptions(SaveOptions.defaults);
        EmailAddress elName = new EmailAddress(CTFootnotes.type.getName().namespaceUri, "footnotes");
        xmlOpts.setSaveSyntheticDocumentElement(elName);

        sink.getOutputStream();
        throw null;
    }
}
