/*
 * Reads a zbnx from a safe-parcel formatted parcel. After the object header it loops over field
 * headers, keeps four int fields and one long field by id, skips any others, and then checks the
 * end position. Fields absent from the parcel keep their zero defaults, and the values go to the
 * constructor in id order.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnx;

@SuppressWarnings("all")
public final class TimedParcelCreator implements Parcelable.Creator {
    @Override
    // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        long j = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id; for example, id 5 is read as the
            // long, while id 9 is skipped. A repeated id overwrites the earlier value.
            switch (0xffff & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the loop stopped anywhere other than the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new zbnx(i, i2, i3, i4, j);
    }

    @Override
    // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        return new zbnx[i];
    }
}
