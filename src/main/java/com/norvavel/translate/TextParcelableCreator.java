/*
 * Rebuilds a zzd from a parcel by reading tagged fields until the header's end position. Fields 2,
 * 3, 4 and 6 are read as ints and field 5 as a long. Field 1 and any other id are skipped.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzd;

public final class TextParcelableCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelUtils.readHeader(parcel);
        // Each field defaults to 0 when the parcel does not contain it.
        long field5 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // The switch uses the low 16 bits of the header word, while the full word is passed on
            // to the readers.
            switch ((char) readInt)
            {
                case 2:
                    field2 = ParcelUtils.readIntField(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelUtils.readIntField(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelUtils.readIntField(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelUtils.readIntField(parcel, readInt);
                    break;
                default:
                    // Unknown ids, including 1, are skipped, so a parcel carrying extra fields
                    // still reads.
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        // Arguments go in field order 2 through 6, so a missing field is passed as 0.
        return new zzd(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzd[i];
    }
}
