/*
 * Rebuilds a zav object from a safe-parcel encoded Parcel by reading tagged fields up to the end
 * offset in the header: an int, a binder, a nested ConnectionResult and two booleans. Absent
 * fields keep their defaults of 0, null or false. newArray gives typed arrays for the Parcelable
 * framework.
 */
package com.norvavel.translate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class ConnectionResultCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelUtils.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header word as the field id; the whole
            // word is passed to the readers.
            switch ((char) readInt) {
                case 1:
                    i = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    iBinder = ParcelUtils.readIBinder(parcel, readInt);
                    break;
                case 3:
                    // The nested ConnectionResult is built through its own CREATOR.
                    connectionResult = ParcelUtils.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 4:
                    z = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z2 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called once the loop reaches t, with that same end offset.
        ParcelUtils.ensureAtEnd(parcel, t);
        return new zav(i, iBinder, connectionResult, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zav[i];
    }
}
