/*
 * Rebuilds VisionImageMetadataParcel objects by reading tagged fields up to the end position
 * returned by validateHeader. Fields may arrive in any order, unknown ids are skipped, and fields
 * absent from the parcel keep 0.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final class VisionImageMetadataParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.validateHeader(parcel);
        int i = 0;
        long j = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id. The full
            // header is still passed to the read and skip helpers.
            char c = (char) readInt;
            if (c == 1) {
                i4 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                i2 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 4) {
                j = ParcelReader.readLong(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                i3 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        // The served constructor takes the fields in id order; field 4 is the long.
        return new VisionImageMetadataParcel(i4, i, i2, j, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
        return new VisionImageMetadataParcel[i];
    }
}
