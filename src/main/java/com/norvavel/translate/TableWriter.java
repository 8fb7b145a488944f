/*
 * Writes a spreadsheet table's XML to the target stream. Before saving, it sets each table
 * column's name to the formatted text of the sheet cell in the table's first row. The start cell
 * is parsed lazily from the table's ref by parseRef and kept in start between writes. Header names
 * are updated only when that row exists and validates. The table document is saved in every case
 * that does not throw.
 */
package com.norvavel.translate;

import org.apache.poi.ss.util.CellAddress;

import java.io.IOException;
import java.io.OutputStream;
import java.text.Format;
import java.util.Date;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTable;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumns;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.TableDocument;

public final class TableWriter extends OutputWriter {
    /**
     * Null until parseRef finds a ref; the ref is parsed again on each write until one is found.
     */
    public transient CellAddress start;
    public transient String cachedText;
    public transient CTTableColumn[] cachedColumns;
    /**
     * The table element that every write saves; header names are written into its columns in
     * place.
     */
    public final CTTable table = CTTable.Factory.newInstance();

    @Override
    public final void write() throws IOException {
        // The stream is opened before any header work and closed when the write ends.
        OutputStream outputStream = target.openStream();
        try {
        // The inherited sheet must be a WorksheetWriter, or this cast throws ClassCastException.
        WorksheetWriter worksheetEx = (WorksheetWriter) sheet;
        // With a null ref, start stays null and the header update below is skipped.
        if (start == null) {
            parseRef();
        }
        if (null != start) {
            String value = null;
            CTTable table = this.table;
            int colOfFirst = (short) start.column;
            int rowOfFirst = start.row;
            WorksheetRow row = worksheetEx.getRow(rowOfFirst);
            FormatCache formatCache = new FormatCache();
            // A missing or invalid header row leaves all column names as they were.
            if (row != null && row.ctRow.validate()) {
                CTTableColumns columns = table.getTableColumns();
                CTTableColumn[] cts = columns.getTableColumnArray();
                // Table column i reads sheet column start+i. For example, a ref starting at B2
                // gives zero-based column 1 and row 1, so three table columns read cells B2, C2
                // and D2.
                for (int i = 0; i < cts.length; i++) {
                    int colnum = colOfFirst + i;
                    CellRef cell = row.getCell(colnum);
                    // An absent cell leaves that column's name unchanged.
                    if (cell != null) {
                        // The locale is reset for each cell, so a change in the current locale
                        // between cells takes effect.
                        formatCache.builder.setLocale(CoreProxy.getCurrentLocale());
                        int cellType = cell.getCellType();
                        // Type code 4 is read straight as the string value and bypasses the
                        // category switch.
                        if (cellType == 4) {
                            value = cell.getStringValue();
                        } else {
                            switch (CellTypeCodes.toCategory(cellType)) {
                                case 1: {
                                    if (DateCells.isDate(cell)) {
                                        Format fmt = formatCache.getFormat(cell);
                                        if (fmt instanceof SerialDateFormat) { // make sure to set date if possible
                                            SerialDateFormat sdf = (SerialDateFormat) fmt;
                                            // The format also receives the raw numeric value
                                            // alongside the Date passed to format below.
                                            sdf.serialValue = cell.getNumericValue();
                                        }
                                        Date d = cell.getDateValue();
                                        if (fmt == null) {
                                            // With no cell-specific format, date cells fall back
                                            // to the cache's default format.
                                            fmt = formatCache.defaultFormat;
                                        }
                                        value = fmt.format(d);
                                    } else {
                                        Format fmt = formatCache.getFormat(cell);
                                        double d = cell.getNumericValue();

                                        if (fmt == null) {
                                            // With no format, the raw double is used, so 3 becomes
                                            // "3.0".
                                            value = String.valueOf(d);
                                        } else {
                                            // Only the first exponent is changed, and only when a
                                            // digit follows E, so "1.5E3" becomes "1.5E+3" while
                                            // "1.5E-3" is left alone.
                                            value = fmt.format(new Double(d));
                                            // exponents get an explicit plus sign
                                            value = value.replaceFirst("E(\\d)", "E+$1");
                                        }
                                    }
                                    break;
                                }
                                case 2: {
                                    value = cell.getRichText().getString();
                                    break;
                                }
                                case 4: {
                                    // This category names the column with the empty string.
                                    value = "";
                                    break;
                                }
                                case 5: {
                                    // Booleans become uppercase TRUE or FALSE.
                                    value = cell.getBooleanValue() ? "TRUE" : "FALSE";
                                    break;
                                }
                                case 6: {
                                    byte errorCode = cell.getErrorValue();
                                    // An error code not found in BY_CODE aborts the whole write
                                    // with IllegalArgumentException; the stream is still closed.
                                    FormulaErrorType error = (FormulaErrorType) FormulaErrorType.BY_CODE.get(errorCode);
                                    if (null == error) {
                                        throw new IllegalArgumentException("Unknown error type: " + errorCode);
                                    } else {
                                        value = error.message;
                                    }
                                    break;
                                }
                                default: {
                                    // Any other category aborts the write with a RuntimeException
                                    // that names the cell type.
                                    throw new RuntimeException("Unexpected celltype (" + CellTypeNames.nameOf(cellType) + ")");
                                }
                            }
                        }
                        cts[i].setName(value);
                    }
                }
                // Cleared only when the header row was processed; otherwise cachedColumns keeps
                // its value.
                cachedColumns = null;
            }
        }

        // Saving runs even when no start cell or header row was found, so the stream always
        // receives the table as it stands.
        TableDocument doc = TableDocument.Factory.newInstance();
        doc.setTable(table);
        doc.save(outputStream, XmlDefaults.OPTIONS);
        } finally {
            // Runs on success and on every exception above, so the stream opened at the start is
            // always closed.
            outputStream.close();
        }
    }

    /**
     * Splits the ref at its first colon, so "A1:C5" gives "A1" and "C5". A ref with no colon has a
     * single part, and reading parts[1] then throws ArrayIndexOutOfBoundsException.
     */
    public final void parseRef() {
        CTTable table = this.table;
        String ref = table.getRef();
        if (null != ref) {
            String[] parts = ref.split(":", 2);
            String first = parts[0];
            String last = parts[1];
            start = new CellAddress(first);
            new CellAddress(last);
        }
    }
}
