/*
 * Rebuilds a zzak from a parcel by reading int headers until dataPosition reaches the value from
 * ParcelReader.t. Only a header whose low 16 bits equal 1 supplies the value; any other header is
 * passed to ParcelReader.s. If no such header appears, the value stays 0.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzak;

public final class StatusCreator2 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.t(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 1) {
                ParcelReader.s(parcel, header);
            } else {
                value = ParcelReader.o(parcel, header);
            }
        }

        ParcelReader.k(parcel, end);
        return new zzak(value);
    }

    public final Object[] newArray(final int size) {
        return new zzak[size];
    }

}
