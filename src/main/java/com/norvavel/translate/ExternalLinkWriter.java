/*
 * Writes a spreadsheet external-link part. The constructor gives the CTExternalLink a new external
 * book element, and write wraps that link in an ExternalLinkDocument and saves it with
 * XmlDefaults.SAVE_OPTIONS to the output's stream.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalLink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.ExternalLinkDocument;

public class ExternalLinkWriter extends OutputWriter {
  public final CTExternalLink externalLink = CTExternalLink.Factory.newInstance();

  public ExternalLinkWriter() {
    externalLink.addNewExternalBook();
  }

  @Override
  public final void write() throws IOException {
    OutputStream out = output.getOutputStream();
    try {
      ExternalLinkDocument externalLinkDocument = ExternalLinkDocument.Factory.newInstance();
      externalLinkDocument.setExternalLink(externalLink);
      externalLinkDocument.save(out, XmlDefaults.SAVE_OPTIONS);
    } finally {
      // Closed in finally, so the stream is released even when save throws.
      out.close();
    }
  }
}
