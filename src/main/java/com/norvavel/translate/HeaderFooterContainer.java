/*
 * Creates a new header or footer XML element and wraps its direct children as paragraph and table
 * objects. These are kept both in typed lists and in one contents list. execute adds a paragraph
 * wherever the body or a table cell has no content, then runs the inherited execute. getFormat
 * reads the inherited parent as a Format2.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHdrFtr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;

/**
 * Class for shared parts of headers and footers
 */
public abstract class HeaderFooterContainer extends CacheViewMaps implements FormatProvider {

    public ArrayList<ParagraphTextBuilder> paragraphs = new ArrayList<>();
    public ArrayList<WordTableExtractor> tables = new ArrayList<>();

    /**
     * Holds paragraphs and tables together in document order, which is why it is a raw list.
     */
    public ArrayList contents = new ArrayList<>();
    /** The header/footer content object */
    public final CTHdrFtr header;

    public HeaderFooterContainer() {
        super();
        contents = new ArrayList<>();
        header = CTHdrFtr.Factory.newInstance();
        contents = new ArrayList<>();
        this.paragraphs = new ArrayList<>();
        this.tables = new ArrayList<>();
        XmlCursor ctbcur = header.newCursor();
        // Selects only the element's direct children in document order; paragraphs inside tables
        // are not direct children and are not wrapped here.
        ctbcur.selectPath("./*");
        while (ctbcur.toNextSelection()) {
            XmlObject o = ctbcur.getObject();
            if (o instanceof CTP) {
                ParagraphTextBuilder p = new ParagraphTextBuilder((CTP) o, this);
                this.paragraphs.add(p);
                this.contents.add(p);
            }
            if (o instanceof CTTbl) {
                WordTableExtractor t = new WordTableExtractor((CTTbl) o, this);
                this.tables.add(t);
                this.contents.add(t);
            }
        }

        // Releases the cursor once the walk is done.
        ctbcur.dispose();
    }

    @Override
    public final Format2 getFormat() {
        // A parent of any type other than Format2 throws ClassCastException here.
        return (Format2) parent;
    }

    @Override
    public final void execute() {

        // An empty body gets one new paragraph, created in the XML and wrapped, so the part has at
        // least one paragraph afterward.
        if (contents.size() == 0) {
            ParagraphTextBuilder p = new ParagraphTextBuilder(header.addNewP(), this);
            this.paragraphs.add(p);
            this.contents.add(p);
        }

        // Every empty table cell gets an empty paragraph.
        for (WordTableExtractor t : this.tables) {
            for (RowHolder r : t.rows) {
                for (TableCell c : (ArrayList<TableCell>) (ArrayList) r.getCells()) {
                    // A cell counts as empty when its contents list has no entries; the new
                    // paragraph is owned by that cell.
                    if (Collections.unmodifiableList(c.contents).size() == 0) {
                        ParagraphTextBuilder p = new ParagraphTextBuilder(c.cell.addNewP(), c);
                        c.paragraphs.add(p);
                    }
                }
            }
        }

        // Runs last so the inherited step sees the paragraphs added above.
        super.execute();
    }
}
