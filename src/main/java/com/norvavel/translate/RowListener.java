/*
 * Reports an inserted or changed item under a given row header.
 */
package com.norvavel.translate;

public interface RowListener {
    void onItemInserted(RowHeader rowHeader, int i);

    void onItemChanged(RowHeader rowHeader, int i, boolean z);
}
