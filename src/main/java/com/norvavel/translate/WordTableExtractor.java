/*
 * Wraps a Word table, building one WordTableRow per table row and collecting the table's plain
 * text. A table with no rows first gets one empty cell, automatic width and single borders on
 * every side, so the loop always sees at least one row. Within a row, the paragraphs of all cells
 * are joined by tabs; rows with text end in a newline, and rows without text are skipped. The
 * static initializer pairs each BorderStyle with an integer border value in both directions.
 */
package com.norvavel.translate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPrBase;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;

public final class WordTableExtractor implements Marker2 {

    /**
     * Plain text, with one newline-terminated line per row that has text.
     */
    public final StringBuffer text = new StringBuffer();
    public final FormatProvider resources;
    public final CTTbl table;
    /**
     * Holds WordTableRow objects in table order, including rows that contribute no text.
     */
    public final ArrayList rows;

    // Maps between border styles and their OOXML border values.
    static {
        final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        final EnumMap<BorderStyle, Object> enumMap = new EnumMap<BorderStyle, Object>((Class<BorderStyle>)BorderStyle.class);

        // STBorder.Enum.forInt(n) returns the STBorder entry whose integer value is n; the styles
        // take the values 1 through 8 in declaration order.
        enumMap.put(BorderStyle.NIL, STBorder.Enum.forInt(1));
        enumMap.put(BorderStyle.NONE, STBorder.Enum.forInt(2));
        enumMap.put(BorderStyle.SINGLE, STBorder.Enum.forInt(3));
        enumMap.put(BorderStyle.THICK, STBorder.Enum.forInt(4));
        enumMap.put(BorderStyle.DOUBLE, STBorder.Enum.forInt(5));
        enumMap.put(BorderStyle.DOTTED, STBorder.Enum.forInt(6));
        enumMap.put(BorderStyle.DASHED, STBorder.Enum.forInt(7));
        enumMap.put(BorderStyle.DOT_DASH, STBorder.Enum.forInt(8));

        // Reverse lookup from the same integers back to BorderStyle.
        hashMap.put(1, BorderStyle.NIL);
        hashMap.put(2, BorderStyle.NONE);
        hashMap.put(3, BorderStyle.SINGLE);
        hashMap.put(4, BorderStyle.THICK);
        hashMap.put(5, BorderStyle.DOUBLE);
        hashMap.put(6, BorderStyle.DOTTED);
        hashMap.put(7, BorderStyle.DASHED);
        hashMap.put(8, BorderStyle.DOT_DASH);
    }

    public WordTableExtractor(final CTTbl table, final FormatProvider resources) {
        this.resources = resources;
        this.table = table;
        this.rows = new ArrayList();
        if (this.table.sizeOfTrArray() == 0) {
            // The new row holds one cell with one empty paragraph.
            this.table.addNewTr().addNewTc().addNewP();
            final CTTblPrBase addNewTblPr = this.table.addNewTblPr();
            // Sets a zero width with width type AUTO.
            addNewTblPr.addNewTblW().setW(new BigInteger("0"));
            addNewTblPr.getTblW().setType(STTblWidth.AUTO);
            final CTTblBorders addNewTblBorders = addNewTblPr.addNewTblBorders();
            addNewTblBorders.addNewBottom().setVal(STBorder.SINGLE);
            addNewTblBorders.addNewInsideH().setVal(STBorder.SINGLE);
            addNewTblBorders.addNewInsideV().setVal(STBorder.SINGLE);
            addNewTblBorders.addNewLeft().setVal(STBorder.SINGLE);
            addNewTblBorders.addNewRight().setVal(STBorder.SINGLE);
            addNewTblBorders.addNewTop().setVal(STBorder.SINGLE);
        }
        for (final CTRow ctRow : this.table.getTrArray()) {
            final StringBuilder sb = new StringBuilder();
            // A row object is added for every row, before and regardless of its text.
            this.rows.add(new WordTableRow(ctRow, this));
            for (final CTTc ctTc : ctRow.getTcArray()) {
                for (final CTP ctp : ctTc.getPArray()) {
                    final ParagraphTextBuilder paragraphTextBuilder = new ParagraphTextBuilder(ctp, resources);
                    // A tab goes before each paragraph after the first non-empty text, so cells
                    // "A" and "B" give "A\tB", while an empty first paragraph followed by "B"
                    // gives just "B".
                    if (sb.length() > 0) {
                        sb.append('\t');
                    }
                    sb.append(paragraphTextBuilder.getText());
                }
            }
            // Rows whose paragraphs all give empty text add nothing to text, not even a newline.
            if (sb.length() <= 0) {
                continue;
            }
            this.text.append(sb);
            this.text.append('\n');
        }
    }

    /**
     * Border styles, declared in the same order as the integer values 1 to 8 they map to.
     */
    public enum BorderStyle {
        NIL,
        NONE,
        SINGLE,
        THICK,
        DOUBLE,
        DOTTED,
        DASHED,
        DOT_DASH;

        BorderStyle() {
        }
    }
}
