/*
 * Parcelable creator that rebuilds a phenotype Configuration from a parcel. A header gives the end
 * position, then tagged fields are read until that position: field 2 is an int, 3 a zzi array, 4 a
 * string array, and any other field is skipped. Fields that never appear stay 0 or null.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.zzi;

public final class ConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int intValue = 0;
        zzi[] entries = null;
        String[] strings = null;
        // Fields may come in any order; a repeated field overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which are compared as the field
            // id; the full header still goes to the readers.
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        strings = ParcelReader.readStringArray(parcel, readInt);
                    }
                } else {
                    entries = (zzi[]) ParcelReader.readTypedArray(parcel, readInt, zzi.CREATOR);
                }
            } else {
                intValue = ParcelReader.readIntField(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new Configuration(intValue, entries, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null, as Parcelable.Creator
        // requires.
        return new Configuration[size];
    }
}
