/*
 * Represents a rectangular block of cells by inclusive first and last row and column, parsed from
 * reference text and written back to it, either as one cell or as two cells joined by a colon.
 */
package com.norvavel.translate;

public final class CellRange extends CellRangeBase {
    public CellRange(int firstRow, int lastRow, int firstColumn, int lastColumn) {
        super(firstRow, lastRow, firstColumn, lastColumn);
        // The check runs after super, so a reversed row or column pair fails construction; equal
        // bounds, as in a one-cell range, pass.
        if(lastRow < firstRow || lastColumn < firstColumn) {
            throw new IllegalArgumentException(("Invalid cell range, having lastRow < firstRow || lastCol < firstCol, had rows " + lastRow + " >= " + firstRow + " or cells " + lastColumn + " >= " + firstColumn));
        }
    }

    public static CellRange parse(String s) {
        CellReference firstCellReference;
        CellReference lastCellReference;
        int idx = s.indexOf(":");
        // Without a colon the single reference serves as both corners; otherwise the text splits
        // at the first colon.
        if(idx == -1) {
            lastCellReference = new CellReference(s);
            firstCellReference = lastCellReference;
        }
        else {
            firstCellReference = new CellReference(s.substring(0, idx));
            lastCellReference = new CellReference(s.substring(idx + 1));
        }
        // Columns go through a short cast, which keeps only their low 16 bits.
        return new CellRange(firstCellReference.row, lastCellReference.row, ((short)firstCellReference.column), ((short)lastCellReference.column));
    }

    public final String toReference() {
        StringBuilder sb = new StringBuilder();
        CellReference topLeft = new CellReference(this.firstRow, this.firstColumn, false, false);
        CellReference bottomRight = new CellReference(this.lastRow, this.lastColumn, false, false);
        sb.append(topLeft.format());
        boolean sameCell = topLeft.equals(bottomRight);
        boolean allRows = this.firstRow == 0 && this.lastRow == 65535 || this.firstRow == -1 && this.lastRow == -1;
        boolean allColumns = this.firstColumn == 0 && this.lastColumn == 0xFF || this.firstColumn == -1 && this.lastColumn == -1;
        // The colon and the bottom-right corner are written when the corners differ, and also for
        // spans that cover whole rows or columns: rows 0 to 65535, columns 0 to 255, or both
        // bounds -1.
        if(!sameCell || allRows || allColumns) {
            sb.append(':');
            sb.append(bottomRight.format());
        }
        return sb.toString();
    }
}
