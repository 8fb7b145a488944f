/*
 * Holds a reference that names one sheet, or a first and last sheet, and optionally an external
 * workbook index, and renders it both as formula text and as a debug string. The sheet names come
 * from a parsed named value node, and the part after the sheet names is rendered by the superclass
 * through toPackedString.
 */
package com.norvavel.translate;

public final class SheetLocationException extends PackedRecord {

    public final String sheetName;
    public final String lastSheetName;
    /**
     * -1 means no workbook prefix; both renderers print the index only when it is 0 or more.
     */
    public int workbookIndex = -1;

    public SheetLocationException(int i, NamedValueNode namedValueNode, CellRangeReference reference) {
        super(reference);
        this.workbookIndex = i;
        this.sheetName = ((QuotedValue) namedValueNode.value).text;
        // A segment node carries a second sheet name, which turns the reference into a span of
        // sheets written as first:last.
        if (namedValueNode instanceof QuotedValueSegment) {
            this.lastSheetName = ((QuotedValueSegment) namedValueNode).value2.text;
        } else {
            this.lastSheetName = null;
        }
    }

    @Override
    public final String toFormulaString() {
        // With workbook index 2, one sheet and packed text X, the result is "[2]", the formatted
        // sheet name, then "!X"; with index -1 the bracket part is left out.
        StringBuffer stringBuffer = new StringBuffer();
        int i = this.workbookIndex;
        if (i >= 0) {
            stringBuffer.append('[');
            stringBuffer.append(i);
            stringBuffer.append(']');
        }
        String str = this.sheetName;
        if (str != null) {
            SheetNameFormatter.appendFormat(str, stringBuffer);
        }
        String str2 = this.lastSheetName;
        if (str2 != null) {
            stringBuffer.append(':');
            SheetNameFormatter.appendFormat(str2, stringBuffer);
        }
        stringBuffer.append('!');
        stringBuffer.append(toPackedString());
        return stringBuffer.toString();
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(SheetLocationException.class.getName());
        stringBuffer.append(" [");
        int i = this.workbookIndex;
        if (i >= 0) {
            stringBuffer.append(" [workbook=");
            stringBuffer.append(i);
            stringBuffer.append("] ");
        }
        stringBuffer.append("sheet=");
        stringBuffer.append(this.sheetName);
        String str = this.lastSheetName;
        if (str != null) {
            stringBuffer.append(" : sheet=");
            stringBuffer.append(str);
        }
        stringBuffer.append(" ! ");
        stringBuffer.append(toPackedString());
        stringBuffer.append("]");
        return stringBuffer.toString();
    }

    @Override
    public final int getSeverity() {
        return 1;
    }
}
