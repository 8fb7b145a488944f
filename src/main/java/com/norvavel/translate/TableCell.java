/*
 * Wraps a WordprocessingML table cell and, on construction, sorts its direct children into
 * paragraph, nested-table and content-control wrappers. It keeps one list of all of them in
 * document order, plus separate lists for paragraphs and tables. Formatting is delegated to the
 * parent provider. The static appendContent turns these wrappers back into plain text, recursing
 * through nested tables cell by cell.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STVerticalJc;

public final class TableCell implements FormatProvider, ConfigMarker {
    public final CTTc cell;
    /**
     * Format lookups go up to this provider; the cell holds no format of its own.
     */
    public final FormatProvider parent;
    /**
     * Filled once by the constructor. contents keeps every recognized child in document order,
     * while paragraphs and tables hold only their own kinds, so each paragraph and table appears
     * in two lists.
     */
    public ArrayList contents = null;
    public ArrayList paragraphs = null;
    public ArrayList tables = null;

    public enum VerticalAlign {
        TOP,
        CENTER,
        BOTH,
        BOTTOM
    }

    /**
     * Appends the text of one content item, where z marks the last item in its container. A
     * paragraph or content control gets a trailing tab unless it is last, and a table gets a
     * trailing newline unless it is last. Other Marker2 types add nothing. For example, a cell
     * holding paragraphs "a" and "b" yields "a\tb".
     */
    public static void appendContent(StringBuffer stringBuffer, Marker2 marker2, boolean z) {
        if (marker2 instanceof ParagraphTextBuilder) {
            stringBuffer.append(((ParagraphTextBuilder) marker2).getText());
            if (!z) {
                stringBuffer.append('\t');
            }
        } else if (marker2 instanceof WordTableExtractor) {
            // Walks every row and cell of a nested table, treating the last item of each cell as
            // last. Cells are therefore joined without separators, so two cells "x" and "y" give
            // "xy".
            Iterator it = ((WordTableExtractor) marker2).rows.iterator();
            while (it.hasNext()) {
                Iterator it2 = ((TableRow) it.next()).getCells().iterator();
                while (it2.hasNext()) {
                    Iterator it3 = Collections.unmodifiableList(((TableCell) it2.next()).contents).iterator();
                    while (it3.hasNext()) {
                        Marker2 marker22 = (Marker2) it3.next();
                        boolean z2 = true;
                        if (it3.hasNext()) {
                            z2 = false;
                        }
                        appendContent(stringBuffer, marker22, z2);
                    }
                }
            }
            if (!z) {
                stringBuffer.append('\n');
            }
        } else if (marker2 instanceof SdtContentControl) {
            stringBuffer.append(((SdtContentControl) marker2).sdtContent.getContent());
            if (!z) {
                stringBuffer.append('\t');
            }
        }
    }

    @Override
    public final Format2 getFormat() {
        return this.parent.getFormat();
    }

    static {
        // Pairs each VerticalAlign, in declaration order, with STVerticalJc.Enum.forInt of 1 to 4.
        // It also builds an int-to-VerticalAlign map with the same numbers.
        EnumMap enumMap = new EnumMap(VerticalAlign.class);
        VerticalAlign verticalAlign = VerticalAlign.TOP;
        enumMap.put(verticalAlign, STVerticalJc.Enum.forInt(1));
        VerticalAlign verticalAlign2 = VerticalAlign.CENTER;
        enumMap.put(verticalAlign2, STVerticalJc.Enum.forInt(2));
        VerticalAlign verticalAlign3 = VerticalAlign.BOTH;
        enumMap.put(verticalAlign3, STVerticalJc.Enum.forInt(3));
        VerticalAlign verticalAlign4 = VerticalAlign.BOTTOM;
        enumMap.put(verticalAlign4, STVerticalJc.Enum.forInt(4));
        HashMap hashMap = new HashMap();
        hashMap.put(1, verticalAlign);
        hashMap.put(2, verticalAlign2);
        hashMap.put(3, verticalAlign3);
        hashMap.put(4, verticalAlign4);
    }

    public TableCell(CTTc cTTc, FormatProvider formatProvider) {
        this.cell = cTTc;
        this.parent = formatProvider;
        // A cell with no paragraph gets an empty one added to the wrapped XML before scanning.
        // contents and paragraphs therefore each end up with at least one entry.
        if (cTTc.sizeOfPArray() < 1) {
            cTTc.addNewP();
        }
        this.contents = new ArrayList();
        this.paragraphs = new ArrayList();
        this.tables = new ArrayList();
        XmlCursor newCursor = cTTc.newCursor();
        newCursor.selectPath("./*");
        while (newCursor.toNextSelection()) {
            XmlObject object = newCursor.getObject();
            if (object instanceof CTP) {
                ParagraphTextBuilder paragraphTextBuilder = new ParagraphTextBuilder((CTP) object, this);
                this.paragraphs.add(paragraphTextBuilder);
                this.contents.add(paragraphTextBuilder);
            }
            if (object instanceof CTTbl) {
                WordTableExtractor wordTableExtractor = new WordTableExtractor((CTTbl) object, this);
                this.tables.add(wordTableExtractor);
                this.contents.add(wordTableExtractor);
            }
            if (object instanceof CTSdtBlock) {
                this.contents.add(new SdtContentControl((CTSdtBlock) object, this));
            }
            // Run-level content controls are added like block-level ones, and their text is also
            // printed to standard output.
            if (object instanceof CTSdtRun) {
                SdtContentControl sdtContentControl = new SdtContentControl((CTSdtRun) object, this);
                System.out.println(sdtContentControl.sdtContent.getContent());
                this.contents.add(sdtContentControl);
            }
        }
        // Disposing the cursor releases its hold on the XML store once scanning is done.
        newCursor.dispose();
    }
}
