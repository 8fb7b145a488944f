/*
 * Serializes the calcChain held by this writer: write wraps it in a new CalcChainDocument, saves
 * it to the output stream with XmlDefaults.DEFAULT_OPTIONS, then closes that stream.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcChain;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CalcChainDocument;

/**
 * Writes the calcChain part.
 */
public final class CalcChainWriter extends BaseTask2 {
    /**
     * Starts empty; whatever entries it holds when write runs are what gets saved.
     */
    public final CTCalcChain calcChain;
    
    public CalcChainWriter() {
        calcChain = CTCalcChain.Factory.newInstance();
    }

    @Override
    public void write() throws IOException {
        OutputStream xos = output.getOutputStream();
        CalcChainDocument doc = CalcChainDocument.Factory.newInstance();
        doc.setCalcChain(calcChain);
        doc.save(xos, XmlDefaults.DEFAULT_OPTIONS);
        xos.close();
    }
}
