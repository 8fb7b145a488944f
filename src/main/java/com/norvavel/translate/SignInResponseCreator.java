/*
 * Parcelable creator that rebuilds a zak from a parcel by reading a header end position, then
 * looping over tagged fields until that position. Ids 1 to 3 fill the result code, connection
 * result and sign-in response; absent fields keep 0 or null.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerSize = ParcelReader.readHeader(parcel);
        int resultCode = 0;
        ConnectionResult connectionResult = null;
        zav signInResponse = null;
        while (parcel.dataPosition() < headerSize) {
            int element = parcel.readInt();
            // Only the low 16 bits of the field header select the field, so an element whose low
            // bits are 2 reads a ConnectionResult.
            char fieldId = (char) element;
            switch (fieldId) {
                case 1: {
                    resultCode = ParcelReader.readInt(parcel, element);
                    break;
                }
                case 2: {
                    connectionResult = ParcelReader.readParcelable(parcel, element, ConnectionResult.CREATOR);
                    break;
                }
                case 3: {
                    signInResponse = ParcelReader.readParcelable(parcel, element, zav.CREATOR);
                    break;
                }
                default: {
                    // Unknown ids are skipped so the loop can still reach later fields.
                    ParcelReader.skipUnknown(parcel, element);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, headerSize);
        return new zak(resultCode, connectionResult, signInResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zak[size];
    }
}
