package com.norvavel.translate;

import android.os.Parcel;

/**
 * The same SafeParcelReader (ParcelReader) under the second set of names the Creator classes
 * use.
 */
public final class ParcelUtils extends ParcelReader {
    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static void validateHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishParcel(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }
}
