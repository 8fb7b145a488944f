/*
 * Writes the held single-XML-cells element as a SpreadsheetML document to the output's stream,
 * wrapping it in a fresh document on every write call.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCells;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.SingleXmlCellsDocument;

public final class SingleXmlCellsWriter extends OutputWriter {
   /**
    * Created empty with the writer; callers fill it before write, which saves whatever it holds.
    */
   public final CTSingleXmlCells cells = CTSingleXmlCells.Factory.newInstance();

   @Override
   public final void write() throws IOException {
      OutputStream stream = this.output.openStream();
      SingleXmlCellsDocument document = SingleXmlCellsDocument.Factory.newInstance();
      document.setSingleXmlCells(this.cells);
      document.save(stream, XmlTypeLoader.defaultOptions);
      stream.close();
   }
}
