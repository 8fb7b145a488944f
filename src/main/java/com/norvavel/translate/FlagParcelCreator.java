/*
 * Parcelable.Creator that rebuilds a zzi from a parcel written as a sequence of field headers,
 * each followed by its value. Fields may arrive in any order. A field that is absent keeps its
 * default: null, 0, false or 0.0.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.zzi;

public final class FlagParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, and the loop below reads up to that
        // position.
        int end = ParcelReader.validateHeader(parcel);
        String str = null;
        String str2 = null;
        byte[] bArr = null;
        long j = 0;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        double d = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. The full header
            // is still passed to each reader.
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    // The size is checked against 8 bytes before the double is read directly from
                    // the parcel.
                    ParcelReader.checkSize(parcel, readInt, 8);
                    d = parcel.readDouble();
                    break;
                case 6:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    bArr = ParcelReader.readByteArray(parcel, readInt);
                    break;
                case '\b':
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\t':
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The constructor takes the values in this order, which differs from the field id order,
        // so id 6 (str2) comes after the double from id 5.
        return new zzi(str, j, z, d, str2, bArr, i, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzi[i];
    }
}
