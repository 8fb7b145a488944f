/*
 * Output writer for a document settings part, holding a newly created CTSettings. writeSettings
 * builds save options from the default XML options and sets a synthetic document element from the
 * settings type's name and the string settings. It then saves the settings to the output's stream
 * and closes the stream in a finally block, even when saving fails.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlOptions;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSettings;

public final class SettingsPart extends OutputWriter {
    public final CTSettings settings = CTSettings.Factory.newInstance();

    @Override // com.norvavel.translate.OutputWriter
    public final void writeSettings() throws IOException {
        CTSettings cTSettings = this.settings;
        if (cTSettings == null) {
            throw new IllegalStateException("Unable to write out settings that were never read in!");
        }
        XmlOptions saveOptions = new XmlOptions(DocumentPart.DEFAULT_XML_OPTIONS);
        saveOptions.setSaveSyntheticDocumentElement(new EmailAddress(CTSettings.type.getName().a, "settings"));
        OutputStream outputStreamOpenOutputStream = this.output.openOutputStream();
        try {
            cTSettings.save(outputStreamOpenOutputStream, saveOptions);
        } finally {
            outputStreamOpenOutputStream.close();
        }
    }
}
