/*
 * Rebuilds an ApiFeatureRequest from a safe-parcel encoded Parcel. It reads the object header,
 * loops over tagged fields up to the end offset, keeps each known field in a local and skips
 * unknown ones, then builds the request from the four collected values. newArray supplies typed
 * arrays for the Parcelable framework.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // t is the absolute parcel position where this object's fields end, so the loop stops
        // there rather than at the end of the whole parcel.
        int t = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        boolean z = false;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header word as the field id; the full
            // word still goes to each reader.
            switch ((char) readInt) {
                case 1:
                    list = SafeParcelReader.createTypedList(parcel, readInt, Feature.CREATOR);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, t);
        // Fields absent from the parcel keep their defaults here: a null list, false and two null
        // strings.
        return new ApiFeatureRequest(list, z, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
