/*
 * Rebuilds zac objects from a parcel that uses Play services' field-header layout, reading an API
 * version, a name and a selector id.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

public final class ZacCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops, and it bounds the read loop.
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        int selectorId = 0;
        int apiVersion = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; ids other than
            // 1 to 3 are skipped, so unknown fields do not break reading.
            switch((char)header) {
                case 1: {
                    apiVersion = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    name = ParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    selectorId = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their starting values: name stays null and both ints
        // stay 0.
        return new zac(apiVersion, name, selectorId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
