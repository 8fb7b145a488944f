/*
 * Saves the held XML object into its package part under a synthetic root element named "ftr",
 * using the namespace taken from CTNumbering's schema type.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlOptions;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumbering;

public final class FooterPartWriter extends HeaderFooterContainer {
    @Override
    public final void writeFooter() throws IOException {
        XmlOptions xmlOptions = new XmlOptions(SaveOptions.defaults);
        EmailAddress qName2 = new EmailAddress(CTNumbering.type.getName().namespaceUri, "ftr");
        xmlOptions.setSaveSyntheticDocumentElement(qName2);
        // try-with-resources closes the part stream even if save throws, and the IOException still
        // propagates.
        try (OutputStream outputStream = part.getOutputStream()) {
            header.save(outputStream, xmlOptions);
        }
    }
}
