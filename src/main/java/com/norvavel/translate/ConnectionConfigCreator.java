/*
 * Rebuilds a zzk from a parcel one field at a time: each field header picks one of four slots,
 * unknown fields are skipped, and absent fields keep their null or zero defaults.
 */
package com.norvavel.translate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;

public final class ConnectionConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value serves as this object's end offset, so the loop stops there rather
        // than at the end of the parcel.
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        Bundle bundle = null;
        Feature[] featureArr = null;
        int i = 0;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, so a header of 0x00080002
            // selects case 2.
            switch ((char) readHeader) {
                case 1:
                    bundle = ParcelUtils.createBundle(parcel, readHeader);
                    break;
                case 2:
                    featureArr = ParcelUtils.createTypedArray(parcel, readHeader, Feature.CREATOR);
                    break;
                case 3:
                    i = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 4:
                    connectionTelemetryConfiguration = ParcelUtils.createParcelable(parcel, readHeader, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    // Skipping keeps the reader aligned when the parcel carries fields this
                    // creator does not know.
                    ParcelUtils.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelUtils.validateHeader(parcel, validateObjectHeader);
        return new zzk(bundle, featureArr, i, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzk[i];
    }
}
