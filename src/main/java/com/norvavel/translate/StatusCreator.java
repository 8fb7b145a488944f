/*
 * Rebuilds a Play services Status from a Parcel written as tagged fields. It reads the object
 * header to find where the object ends, then reads one field header at a time until that position.
 * It dispatches each field on its id, and any field that is absent keeps its default: code 0 and
 * null for the rest.
 */
package com.norvavel.translate;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which select the field id, and the full
            // header int is still passed to the ParcelUtils readers. Ids 1 to 4 fill the code,
            // message, pending intent and connection result. Any other id is skipped rather than
            // failing the read.
            switch ((char) readInt) {
                case 1:
                    i = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelUtils.readString(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) ParcelUtils.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = (ConnectionResult) ParcelUtils.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.finishParcel(parcel, validateObjectHeader);
        return new Status(i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
