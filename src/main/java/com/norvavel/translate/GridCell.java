/*
 * Value wrapper for a span size: two cells are equal exactly when their spanSize values match,
 * hashCode is the span itself, and toString gives Cell(spanSize=3) for a span of 3.
 */
package com.norvavel.translate;

import kotlin.jvm.JvmInline;

@JvmInline
public final class GridCell {
    public final int spanSize;

    @Override
    public final boolean equals(Object o) {
        boolean isCell = o instanceof GridCell;
        boolean result = false;
        if (isCell) {
            int otherSpanSize = ((GridCell) o).spanSize;
            if (this.spanSize == otherSpanSize) {
                result = true;
            }
        }
        return result;
    }

    public GridCell(int spanSize) {
        this.spanSize = spanSize;
    }

    @Override
    public final int hashCode() {
        return spanSize;
    }

    @Override
    public final String toString() {
        return "Cell(spanSize=" + spanSize + ")";
    }
}
