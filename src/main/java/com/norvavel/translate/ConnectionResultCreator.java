/*
 * Rebuilds a ConnectionResult from a Parcel written as a sequence of tagged fields. The reader
 * validates the object header to find where the object ends. It then reads fields until it reaches
 * that position, assigns them by field id, and checks the end before constructing the result.
 */
package com.norvavel.translate;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String message = null;
        PendingIntent pendingIntent = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, and those bits are the field
            // id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                statusCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                message = ParcelReader.createString(parcel, header);
            }
        }
        // Runs after the loop so that the parcel position can be checked against the end offset
        // taken from the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
    }
}
