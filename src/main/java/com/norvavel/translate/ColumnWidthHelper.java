/*
 * Merges a worksheet's column definitions into a single cols element whose ranges do not overlap.
 * The constructor reads every col of every existing cols element in document order and folds it
 * into a TreeSet ordered by ColumnComparator.DEFAULT. Overlapped entries are replaced by a middle
 * piece that takes the new col's set properties, plus left and right remainders. All pieces are
 * built inside a fresh CTCols through createColumn and copyColumnProperties, and then the old cols
 * elements are swapped for that one.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeSet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheet;

/**
 * [ColumnWidthHelper] has been developed for ensuring the column structure represents a set
 * of disjoint ranges. Each range covers one or several columns in the document.
 */
public final class ColumnWidthHelper {
    public final CTWorksheet worksheet;

    /**
     * Creates an instance of [ColumnWidthHelper], that can be used to normalize column structure
     * of the given [worksheet].
     *
     * @param worksheet Document's worksheet with columns to normalize.
     */
    public ColumnWidthHelper(CTWorksheet worksheet) {
        this.worksheet = worksheet;

        TreeSet<CTCol> treeSet = new TreeSet<>(ColumnComparator.DEFAULT);
        CTCols newCols = CTCols.Factory.newInstance();
        CTCols[] colsArray = worksheet.getColsArray();
        int i;
        for (i = 0; i < colsArray.length; i++) {
            for (CTCol col : colsArray[i].getColArray()) {
                CTCol floor = treeSet.lower(col);
                // The scan starts at the nearest entry ordered before col. That entry is included
                // only when compareRanges(floor, col) is not -1; otherwise the scan begins after
                // it. With no such entry the whole set is scanned.
                NavigableSet<CTCol> tailSet = floor == null ? treeSet : treeSet.tailSet(floor, DeviceUtils.compareRanges(toRange(floor), toRange(col)) != -1);
                ArrayList arrayList = new ArrayList();
                for (CTCol tail : tailSet) {
                    // Entries are collected until the first one whose compareRanges with col is
                    // -1; entries after it are not examined.
                    if (!((DeviceUtils.compareRanges(toRange(col), toRange(tail)) != -1))) {
                        break;
                    }
                    arrayList.add(tail);
                }
                // Nothing was collected, so col is copied unchanged into newCols and the set.
                if (arrayList.isEmpty()) {
                    CTCol addNewCol = newCols.addNewCol();
                    addNewCol.setMin(col.getMin());
                    addNewCol.setMax(col.getMax());
                    copyColumnProperties(col, addNewCol);
                    treeSet.add(addNewCol);
                } else {
                    // The overlapped entries leave the set first, so they do not stay in it beside
                    // the pieces built from them.
                    treeSet.removeAll(arrayList);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        CTCol col2 = (CTCol) it.next();
                        long[] range = toRange(col);
                        long[] range2 = toRange(col2);
                        // The result picks the middle range: 0 keeps col2's start and col's end, 1
                        // keeps col's start and col2's end, 2 or 3 take col's whole range, and any
                        // other value gives {-1, -1}.
                        int compareRanges = DeviceUtils.compareRanges(range, range2);
                        if (compareRanges != 0) {
                            if (compareRanges != 1) {
                                if (compareRanges != 2) {
                                    if (compareRanges != 3) {
                                        range = new long[]{-1, -1};
                                    }
                                    range2 = range;
                                }
                            } else {
                                range2 = new long[]{range[0], range2[1]};
                            }
                        } else {
                            range2 = new long[]{range2[0], range[1]};
                        }
                        // The middle piece starts as a copy of col2 and then takes every property
                        // col has set, so col's value wins wherever both have one.
                        CTCol createColumn = createColumn(newCols, col2, range2);
                        copyColumnProperties(col, createColumn);
                        treeSet.add(createColumn);
                        // The left remainder runs from the smaller start to just before the
                        // middle, copied from whichever col starts first (col on a tie). For
                        // example, col2 1–10 with middle 4–6 gives 1–3 from col2. It is skipped
                        // when the middle begins at the smaller start.
                        CTCol cTCol = col2.getMin() < col.getMin() ? col2 : col;
                        long min = Math.min(col2.getMin(), col.getMin());
                        long j = range2[0];
                        long[] jArr = new long[2];
                        jArr[0] = min;
                        jArr[1] = j - 1;
                        if (min <= j - 1) {
                            treeSet.add(createColumn(newCols, cTCol, jArr));
                        }
                        // The right remainder mirrors this, from just after the middle to the
                        // larger end, copied from whichever col ends later; the same example gives
                        // 7–10 from col2.
                        CTCol cTCol2 = col2.getMax() > col.getMax() ? col2 : col;
                        long j2 = range2[1];
                        long[] jArr2 = new long[2];
                        jArr2[0] = j2 + 1;
                        jArr2[1] = Math.max(col2.getMax(), col.getMax());
                        if (jArr2[0] <= jArr2[1]) {
                            treeSet.add(createColumn(newCols, cTCol2, jArr2));
                        }
                    }
                }
            }
        }
        // Here i equals the number of original cols elements; deleting from the last index down
        // keeps the remaining indices valid.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            worksheet.removeCols(i2);
        }
        // Pieces later dropped from the set were still created in newCols; replacing its col list
        // with the set's contents keeps only the survivors, in comparator order.
        newCols.setColArray((CTCol[]) treeSet.toArray(new CTCol[treeSet.size()]));
        // A new slot is appended and then overwritten with newCols, so the sheet ends with exactly
        // that one cols element.
        worksheet.addNewCols();
        worksheet.setColsArray(0, newCols);
    }

    /**
     * Builds a col in cTCols that has the template's properties but the range jArr[0] to jArr[1].
     */
    public static CTCol createColumn(CTCols cTCols, CTCol cTCol, long[] jArr) {
        CTCol addNewCol = cTCols.addNewCol();
        addNewCol.setMin(cTCol.getMin());
        addNewCol.setMax(cTCol.getMax());
        copyColumnProperties(cTCol, addNewCol);
        addNewCol.setMin(jArr[0]);
        addNewCol.setMax(jArr[1]);
        return addNewCol;
    }

    /**
     * Attributes are copied only when they are set on the source, so unset ones keep the target's
     * values, except that collapsed is then always written.
     */
    public static void copyColumnProperties(CTCol cTCol, CTCol cTCol2) {
        if (cTCol.isSetBestFit()) {
            cTCol2.setBestFit(cTCol.getBestFit());
        }
        if (cTCol.isSetCustomWidth()) {
            cTCol2.setCustomWidth(cTCol.getCustomWidth());
        }
        if (cTCol.isSetHidden()) {
            cTCol2.setHidden(cTCol.getHidden());
        }
        if (cTCol.isSetStyle()) {
            cTCol2.setStyle(cTCol.getStyle());
        }
        if (cTCol.isSetWidth()) {
            cTCol2.setWidth(cTCol.getWidth());
        }
        if (cTCol.isSetCollapsed()) {
            cTCol2.setCollapsed(cTCol.getCollapsed());
        }
        if (cTCol.isSetPhonetic()) {
            cTCol2.setPhonetic(cTCol.getPhonetic());
        }
        if (cTCol.isSetOutlineLevel()) {
            cTCol2.setOutlineLevel(cTCol.getOutlineLevel());
        }
        cTCol2.setCollapsed(cTCol.isSetCollapsed());
    }

    /**
     * Returns {min, max}, the pair form used by compareRanges and by the remainder arithmetic.
     */
    public static long[] toRange(CTCol cTCol) {
        return new long[]{cTCol.getMin(), cTCol.getMax()};
    }
}
