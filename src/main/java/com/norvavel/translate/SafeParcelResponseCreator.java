/*
 * Rebuilds a SafeParcelResponse from a parcel by reading tagged fields up to the header's end.
 * Field 1 is an int, and field 2 is a sized byte region copied into a new Parcel. Field 3 is a zan
 * read through its CREATOR, and other ids are skipped.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelUtils.readHeader(parcel);
        // Absent fields stay 0 or null in the result.
        Parcel dataParcel = null;
        zan field3 = null;
        int field1 = 0;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1)
            {
                field1 = ParcelUtils.readIntField(parcel, readInt);
            }
            else if (c == 2)
            {
                // The length in bytes of field 2's payload, which starts at the current data
                // position.
                int readSize = ParcelUtils.readSize(parcel, readInt);
                int dataPosition = parcel.dataPosition();
                // A zero-length region yields null rather than an empty Parcel.
                if (readSize != 0)
                {
                    Parcel obtain = Parcel.obtain();
                    obtain.appendFrom(parcel, dataPosition, readSize);
                    // The source position is set past the region so the loop resumes at the next
                    // field header; for example, position 40 with size 24 resumes at 64.
                    parcel.setDataPosition(dataPosition + readSize);
                    dataParcel = obtain;
                }
                else
                {
                    // If field 2 appears twice, the later occurrence wins, and a later empty one
                    // resets the value to null.
                    dataParcel = null;
                }
            }
            else if (c != 3)
            {
                // Unknown ids are skipped, so a parcel with extra fields still reads.
                ParcelUtils.skipUnknownField(parcel, readInt);
            }
            else
            {
                field3 = ParcelUtils.readParcelable(parcel, readInt, zan.CREATOR);
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        return new SafeParcelResponse(field1, dataParcel, field3);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new SafeParcelResponse[i];
    }
}
