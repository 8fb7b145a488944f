/*
 * Extracts the plain text of a Word paragraph read through XMLBeans. The constructor first walks
 * the paragraph's children, putting text runs into segments and every text-bearing piece, content
 * controls included, into parts in document order. It then scans each run's direct children for
 * note references and appends a bracketed marker for each to a separate buffer. getText joins the
 * parts, leaving out runs that carry an rsidDel attribute, and appends that buffer last, so
 * markers follow the paragraph text rather than sitting where the references occur.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;

public final class ParagraphTextBuilder implements Marker2, FormatHolder {
    /**
     * Runs only, from plain, hyperlink, field and revision wrappers; this is the list the
     * constructor scans for note references.
     */
    public final ArrayList segments;
    /**
     * Everything getText prints, in child order, including content controls, which never enter
     * segments.
     */
    public final ArrayList parts;
    public final CTP paragraph;
    /**
     * Holds only the note reference markers, which getText appends after all parts.
     */
    public final StringBuffer text;
    public final FormatProvider context;
    /**
     * Format taken once from the provider; its endnotes map is looked up by note id.
     */
    public final Format2 footnotes;

    public ParagraphTextBuilder(CTP ctp, FormatProvider formatProvider) {
        this.text = new StringBuffer();
        this.paragraph = ctp;
        this.context = formatProvider;
        this.footnotes = formatProvider.getFormat();
        // Throws NullPointerException at once if the provider gave no format.
        this.footnotes.getClass();
        ArrayList arrayList = new ArrayList();
        this.segments = arrayList;
        this.parts = new ArrayList();
        // Runs must be collected first, because the loop below reads segments.
        collectRuns(ctp);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DocxRun docxRun = (DocxRun) it.next();
            XmlCursor newCursor = docxRun.run.newCursor();
            try {
            // Only direct children of each run are examined, which is where note reference
            // elements sit.
            newCursor.selectPath("child::*");
            while (newCursor.toNextSelection()) {
                DocxNote note;
                XmlObject object = newCursor.getObject();
                if (object instanceof CTFtnEdnRef) {
                    CTFtnEdnRef cTFtnEdnRef = (CTFtnEdnRef) object;
                    // Example: a reference with id 3 opens the marker " [3: ", which is closed by
                    // "] " below, giving " [3: ] ".
                    this.text.append(" [").append(cTFtnEdnRef.getId()).append(": ");
                    // Elements not named footnoteReference are treated as endnote references and
                    // looked up in the endnotes map by id; footnote references leave note null.
                    if (!cTFtnEdnRef.getDomNode().getLocalName().equals("footnoteReference")) {
                        int intValue = cTFtnEdnRef.getId().intValue();
                        HashMap endnotes = this.footnotes.endnotes;
                        // With no endnote map, note stays null and the marker is still closed.
                        if (endnotes != null) {
                            note = (DocxNote) endnotes.get(intValue);
                        } else {
                            note = null;
                        }
                    } else {
                        cTFtnEdnRef.getId().intValue();
                        this.footnotes.getClass();
                        note = null;
                    }
                    if (note != null) {
                        note.getClass();
                        throw null;
                    }
                    this.text.append("] ");
                }
            }
            } finally {
                // Disposed even if a cast or lookup throws, releasing the cursor on every path.
                newCursor.dispose();
            }
        }
    }

    public final void collectRuns(XmlObject xmlObject) {
        XmlCursor newCursor = xmlObject.newCursor();
        newCursor.selectPath("child::*");
        while (newCursor.toNextSelection()) {
            XmlObject object = newCursor.getObject();
            boolean z = object instanceof CTR;
            ArrayList arrayList = this.segments;
            ArrayList arrayList2 = this.parts;
            if (z) {
                DocxRun docxRun = new DocxRun((CTR) object, this);
                arrayList.add(docxRun);
                arrayList2.add(docxRun);
            }
            if (object instanceof CTHyperlink) {
                CTHyperlink cTHyperlink = (CTHyperlink) object;
                // Each run inside the hyperlink becomes its own part, paired with the enclosing
                // hyperlink element.
                for (CTR ctr : cTHyperlink.getRArray()) {
                    DocxHyperlinkRun hyperlinkRun = new DocxHyperlinkRun(cTHyperlink, ctr, this);
                    arrayList.add(hyperlinkRun);
                    arrayList2.add(hyperlinkRun);
                }
            }
            if (object instanceof CTSimpleField) {
                CTSimpleField cTSimpleField = (CTSimpleField) object;
                for (CTR ctr2 : cTSimpleField.getRArray()) {
                    DocxSimpleFieldRun fieldRun = new DocxSimpleFieldRun(cTSimpleField, ctr2, this);
                    arrayList.add(fieldRun);
                    arrayList2.add(fieldRun);
                }
            }
            // Content controls go only into parts, so their inner runs are never scanned for note
            // references.
            if (object instanceof CTSdtBlock) {
                arrayList2.add(new SdtContentControl((CTSdtBlock) object, this.context));
            }
            if (object instanceof CTSdtRun) {
                arrayList2.add(new SdtContentControl((CTSdtRun) object, this.context));
            }
            if (object instanceof CTRunTrackChange) {
                // Runs inside a revision wrapper are added as plain runs; getText later leaves out
                // those carrying rsidDel.
                for (CTR ctr3 : ((CTRunTrackChange) object).getRArray()) {
                    DocxRun trackedRun = new DocxRun(ctr3, this);
                    arrayList.add(trackedRun);
                    arrayList2.add(trackedRun);
                }
            }
            if (object instanceof CTSmartTagRun) {
                // Recursing flattens smart tag wrappers, so their runs join the same lists in
                // document order.
                collectRuns(object);
            }
        }
        newCursor.dispose();
    }

    public final String getText() {
        StringBuffer stringBuffer = new StringBuffer();
        Iterator it = this.parts.iterator();
        while (it.hasNext()) {
            ParagraphPart part = (ParagraphPart) it.next();
            if (part instanceof DocxRun) {
                DocxRun docxRun = (DocxRun) part;
                // Runs with an rsidDel attribute are left out; all other runs contribute their
                // toString.
                if (!docxRun.run.isSetRsidDel()) {
                    stringBuffer.append(docxRun);
                }
            } else if (part instanceof SdtContentControl) {
                // Content controls contribute the text of their content rather than their own
                // toString.
                stringBuffer.append(((SdtContentControl) part).sdtContent.getText());
            } else {
                stringBuffer.append(part);
            }
        }
        // Markers come last: a run reading "Hello" plus one reference with id 2 yields "Hello [2:
        // ] ".
        stringBuffer.append(this.text);
        return stringBuffer.toString();
    }

    @Override
    public final Format2 getFootnotes() {
        return this.footnotes;
    }
}
