/*
 * Rebuilds a DataHolder from a parcel. It reads the tagged header fields and constructs the
 * holder, then fills two lookup tables: column name to index, and the first row of each cursor
 * window.
 */
package com.norvavel.translate;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String[] columns = null;
        int beginHeader = ParcelReader.beginHeader(parcel);
        Bundle metadata = null;
        CursorWindow[] windows = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < beginHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int, which pick the field; the
            // whole int still goes to the reader, and unknown ids are skipped.
            switch ((char) readInt) {
                case 1:
                    columns = ParcelReader.readStringArray(parcel, readInt);
                    break;
                case 2:
                    windows = ParcelReader.readParcelableArray(parcel, readInt, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    metadata = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Absent fields keep null or zero; the loops below read the holder's name and window
        // arrays, so those must have been in the parcel.
        ParcelReader.finishHeader(parcel, beginHeader);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        dataHolder.a = new Bundle();
        int column = 0;
        while (true) {
            String[] columnNames = dataHolder.a_8;
            if (column >= columnNames.length) {
                break;
            }
            dataHolder.a.putInt(columnNames[column], column);
            column++;
        }
        // Record the first row index of every cursor window.
        CursorWindow[] cursorWindows = dataHolder.a_9;
        dataHolder.a_5 = new int[cursorWindows.length];
        int row = 0;
        for (int i = 0; i < cursorWindows.length; i++) {
            dataHolder.a_5[i] = row;
            // Overlapping rows are counted once: windows starting at 0 with 10 rows and at 8 with
            // 5 rows get starts 0 and 10, and the running total becomes 13.
            row += cursorWindows[i].getNumRows() - (row - cursorWindows[i].getStartPosition());
        }
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
