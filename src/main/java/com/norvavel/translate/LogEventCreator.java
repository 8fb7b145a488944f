/*
 * Rebuilds a zzc from a parcel. It reads the header's end position, then reads tagged fields until
 * the data position reaches that end. Field 1 is read as a boolean and fields 2 and 3 as longs;
 * any other id is skipped.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;

public final class LogEventCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelUtils.readHeader(parcel);
        // A field missing from the parcel keeps its default of 0 or false.
        long field3 = 0L;
        long field2 = 0L;
        boolean field1 = false;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header word for the id comparison, while
            // the full word goes to the readers.
            char c = (char) readInt;
            if (c == 1)
            {
                field1 = ParcelUtils.readBoolean(parcel, readInt);
            }
            else if (c == 2)
            {
                field2 = ParcelUtils.readLong(parcel, readInt);
            }
            else if (c != 3)
            {
                ParcelUtils.skipUnknownField(parcel, readInt);
            }
            else
            {
                field3 = ParcelUtils.readLong(parcel, readInt);
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        // Arguments are passed as field 1, field 3, field 2, not in the order they were read.
        return new zzc(field1, field3, field2);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzc[i];
    }
}
