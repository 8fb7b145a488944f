/*
 * Keeps a worksheet XML object together with row wrappers keyed by row number, plus lists of
 * merged ranges and hyperlinks, and writes the sheet to the target's stream on commit. writeSheet
 * first tidies the cols element and handles hyperlinks. It then copies each row wrapper's cells
 * back into its XML row when they differ, recomputes the used range, and saves with a synthetic
 * worksheet root element. The column-width and merged-cell lookups read the same state.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import org.apache.xmlbeans.XmlOptions;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageMargins;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetFormatPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheet;

/**
 * Holds a worksheet and writes its XML contents.
 */
public class WorksheetWriter extends OutputWriter implements ObjectIterable {

    public CTWorksheet worksheet;
    /**
     * The TreeMap keeps rows in ascending row number, which the iterator and the firstKey and
     * lastKey calls in writeSheet rely on.
     */
    public final TreeMap<Integer, WorksheetRow> rows = new TreeMap<>();
    public TreeMap rowsByIndex;
    public ColumnWidthHelper columnWidthHelper;

    /**
     * Scanned in list order by findMergedCell and isInMergedRange, so the first range that
     * contains a cell wins.
     */
    public ArrayList<CellRange> mergedRanges;
    public ArrayList<SheetHyperlink> hyperlinks;

    public HashMap styleCache;

    static {
        LogFactory.getLogger(WorksheetWriter.class);
    }

    public WorksheetWriter() {
        // A new worksheet starts with a default row height of 15, one sheet view on workbook view
        // 0, a dimension, empty sheet data and fixed page margins.
        CTWorksheet ws = CTWorksheet.Factory.newInstance();
        CTSheetFormatPr fmt = ws.addNewSheetFormatPr();
        fmt.setDefaultRowHeight(15.0);
        ws.addNewSheetViews().addNewSheetView().setWorkbookViewId(0L);
        ws.addNewDimension().setRef("");
        ws.addNewSheetData();
        CTPageMargins margins = ws.addNewPageMargins();
        margins.setBottom(0.75);
        margins.setFooter(0.3);
        margins.setHeader(0.3);
        margins.setLeft(0.7);
        margins.setRight(0.7);
        margins.setTop(0.75);
        worksheet = ws;
        rows.clear();
        rowsByIndex = new TreeMap<>();
        styleCache = new HashMap<>();
        mergedRanges = new ArrayList<>();
        // Wraps every row already in the sheet data; on a freshly built sheet this array is empty.
        CTRow[] ctRows = ws.getSheetData().getRowArray();
        for (CTRow ctR : ctRows) {
            WorksheetRow row = new WorksheetRow(ctR, this);
            rows.put(row.getRowNum(), row);
        }
        columnWidthHelper = new ColumnWidthHelper(ws);
        hyperlinks = new ArrayList<>();
    }

    @Override
    public final void commit() throws IOException {
        OutputStream stream = target.getOutputStream();
        writeSheet(stream);
        stream.close();
    }

    /**
     * Returns the width of a 0-based column scaled by 256; for example, a width of 10.5 gives
     * 2688. Without a set width it falls back to the base column width truncated to an int, so
     * 8.43 gives 8 and then 2048. With no sheet format, it uses 8.
     */
    public final int getColumnWidth(int column) {
        ColumnWidthHelper helper = this.columnWidthHelper;
        // Column min/max values are 1-based.
        long columnNumber = column + 1L;
        CTCol found = null;
        // Assumes the worksheet holds a cols element at index 0. The first col whose min..max span
        // covers the column is used.
        for (CTCol col : helper.worksheet.getColsArray(0).getColArray()) {
            if (col.getMin() <= columnNumber && col.getMax() >= columnNumber) {
                found = col;
                break;
            }
        }
        double width;
        if (found != null && found.isSetWidth()) {
            width = found.getWidth();
        } else {
            CTSheetFormatPr fmt = worksheet.getSheetFormatPr();
            width = fmt == null ? 8 : (int) fmt.getBaseColWidth();
        }
        return (int) (width * 256.0);
    }

    /**
     * For the first merged range that holds the cell, returns the cell at that range's row and
     * column, looked up through getRow. Returns null when no range holds the cell.
     */
    public final CellRef findMergedCell(final CellRef cell) {
        for (CellRange range : mergedRanges) {
            if (range.isInRange(cell.getRowIndex(), cell.columnIndex)) {
                WorksheetRow wsRow = getRow(range.row);
                return wsRow.getCell(range.column);
            }
        }
        return null;
    }

    public final WorksheetRow getRow(int rowNumber) {
        // Boxes the number for the map lookup; returns null when the row has no wrapper.
        return rows.get(new Integer(rowNumber));
    }

    /**
     * 判断单元格是否在合并单元格内
     * @param cell 要判断的单元格
     * @return 如果在合并范围内返回true，否则返回false
     */
    public final boolean isInMergedRange(CellRef cell) {
        for (CellRange range : mergedRanges) {
            if (range.isInRange(cell.getRowIndex(), cell.columnIndex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the worksheet XML contents to the given stream.
     */
    public void writeSheet(final OutputStream out) throws IOException {
        // Remove an empty cols collection; it is added back after saving.
        boolean addColsAgain = false;
        // Only a sheet with exactly one cols element is touched here.
        if (worksheet.sizeOfColsArray() == 1) {
            CTCols cols = worksheet.getColsArray(0);
            if (cols.sizeOfColArray() == 0) {
                addColsAgain = true;
                worksheet.setColsArray(null);
            } else {
                // Columns without a width get the sheet's base column width.
                for (CTCol col : cols.getColArray()) {
                    if (!col.isSetWidth()) {
                        CTSheetFormatPr fmt = worksheet.getSheetFormatPr();
                        double baseSize = 8;
                        if (fmt != null) {
                            baseSize = fmt.getBaseColWidth();
                        }
                        // For example, a base width of 8.43 is stored as 8; with no sheet format,
                        // the width is 8.
                        col.setWidth((int)baseSize);
                        col.setCustomWidth(false);
                    }
                }
            }
        }

        // Create the hyperlinks if needed
        if (hyperlinks.size() > 0) {
            if (worksheet.getHyperlinks() == null) {
                worksheet.addNewHyperlinks();
            }
            CTHyperlink[] ctHls = new CTHyperlink[hyperlinks.size()];
            if (ctHls.length > 0) {
                // The hyperlink relation has no target here, so hyperlinks cannot be written.
                String relationType = ((PartRelation) SheetRelationTypes.HYPERLINK).relationType;
                throw new IllegalArgumentException(SharedHelpers.concat("target is null for type ", relationType));
            }
            worksheet.getHyperlinks().setHyperlinkArray(ctHls);
        }
        // Remove a hyperlinks element that no longer has entries
        else if (worksheet.getHyperlinks() != null) {
            // Removes entries from the last index down so earlier indices stay valid, then drops
            // the empty element.
            for (int i = worksheet.getHyperlinks().sizeOfHyperlinkArray() - 1; i >= 0; i--) {
                worksheet.getHyperlinks().removeHyperlink(i);
            }
            worksheet.unsetHyperlinks();
        }

        // Sync the cells of all rows and determine the current dimension
        int minColumnNumber = Integer.MAX_VALUE;
        int maxColumnNumber = Integer.MIN_VALUE;
        for (WorksheetRow r : rows.values()) {
            CTRow ctRow = r.row;
            CTCell[] ctCells = ctRow.getCArray();
            // The row is in sync when its cell references match the stored cells in order.
            boolean synced = false;
            // A count mismatch alone marks the row as unsynced. Otherwise the refs are compared
            // pair by pair, and two null refs count as equal.
            if (ctCells.length == r.cells.size()) {
                synced = true;
                int index = 0;
                for (CellRef c : r.cells.values()) {
                    String ref = c.cell.getR();
                    String ctRef = ctCells[index++].getR();
                    if (ref == null ? ctRef != null : !ref.equals(ctRef)) {
                        synced = false;
                        break;
                    }
                }
            }
            // Resync cells
            if (!synced) {
                CTCell[] cells = new CTCell[r.cells.size()];
                int i = 0;
                for (CellRef c : r.cells.values()) {
                    // Each cell's XML is copied and the wrapper is pointed at the copy. The row's
                    // cell array is then replaced with the copies, in wrapper order.
                    cells[i] = (CTCell)c.cell.copy();
                    c.cell = cells[i];
                    i++;
                }
                ctRow.setCArray(cells);
            }
            // Rows reporting -1 are left out of the column range.
            if (r.getFirstCellNum() != -1) {
                minColumnNumber = Math.min(minColumnNumber, r.getFirstCellNum());
            }
            if (r.getLastCellNum() != -1) {
                maxColumnNumber = Math.max(maxColumnNumber, r.getLastCellNum());
            }
        }
        // MAX_VALUE means no row reported a first cell, so the dimension keeps its previous
        // reference. Otherwise, rows 2 to 5 with columns 0 to 3, for example, give CellRange(2, 5,
        // 0, 3).
        if (minColumnNumber != Integer.MAX_VALUE) {
            String dimension = new CellRange(
                rows.isEmpty() ? 0 : rows.firstKey(),
                rows.isEmpty() ? 0 : rows.lastKey(),
                minColumnNumber,
                maxColumnNumber).toReference();
            if (worksheet.isSetDimension()) {
                worksheet.getDimension().setRef(dimension);
            } else {
                worksheet.addNewDimension().setRef(dimension);
            }
        }

        XmlOptions options = new XmlOptions(SaveOptions.DEFAULT_OPTIONS);
        // The save wraps the worksheet content in a root element named worksheet, in the
        // CTWorksheet namespace.
        options.setSaveSyntheticDocumentElement(new QualifiedName(CTWorksheet.type.getName().namespaceUri, "worksheet"));
        worksheet.save(out, options);
        // Restores the empty cols element removed above, so in-memory lookups such as
        // getColumnWidth still find one at index 0.
        if (addColsAgain) {
            worksheet.addNewCols();
        }

    }

    @Override
    public final Iterator<Object> iterator() {
        // Iterates the row wrappers in ascending row number, cast through a raw Iterator.
        return (Iterator) rows.values().iterator();
    }

}
