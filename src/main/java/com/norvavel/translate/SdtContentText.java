/*
 * Walks the XML tokens beneath a structured-document content cell and joins their text into one
 * string. It inserts tabs and line breaks where matching child elements start. The constructor
 * does all the work, and toString returns the result.
 */
package com.norvavel.translate;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtContentCell;

/**
 * Extracts text from SDT contents.
 */
public final class SdtContentText {

    /**
     * Stays empty when the constructor is given null.
     */
    public String text = "";

    /**
     * Extracts raw text from SDT contents.
     *
     * @param sdtContent CTSdtContentCell
     */
    public SdtContentText(CTSdtContentCell sdtContent) {
        if (sdtContent == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        XmlCursor cursor = sdtContent.newCursor();

        // Counts open elements, starting at 1 for the content element itself. Its end token brings
        // the count to 0 and stops the loop, so tokens after that element are never read.
        int level = 1;
        int tableCellCount = 0;
        int tableRowCount = 0;
        while (cursor.hasNextToken() && level > 0) {
            if (cursor.toNextToken().isText()) {
                builder.append(cursor.getTextValue());
            } else if (isStartNamed("", cursor)) {
                tableCellCount = 0;
                tableRowCount = 0;
            } else if (isStartNamed("", cursor)) {
                // The post-increment test puts a tab before every match except the first since the
                // counters were last reset.
                if (tableCellCount++ > 0) builder.append("\t");
                tableRowCount = 0;
            } else if (isStartNamed("", cursor)
                    || isStartNamed("", cursor)
                    || isStartNamed("", cursor)) {
                if (tableRowCount++ > 0) builder.append("\n");
            }
            if (cursor.isStart()) {
                level++;
            } else if (cursor.isEnd()) {
                level--;
            }
        }
        this.text = builder.toString();
        // Releases the cursor once the text has been copied out.
        cursor.dispose();
    }

    /** Returns whether the cursor is at the start of an element with the given local name. */
    public static boolean isStartNamed(String name, XmlCursor cursor) {
        if (!cursor.isStart()) {
            return false;
        }
        QName qName = cursor.getName();
        return qName != null && qName.getLocalPart() != null && qName.getLocalPart().equals(name);
    }

    @Override
    public String toString() {
        return text;
    }
}
