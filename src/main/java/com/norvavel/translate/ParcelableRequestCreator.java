/*
 * Parcelable.Creator that rebuilds a ParcelableRequest by reading its fields from a Parcel in one
 * fixed sequence of ints, strings, optional maps and a BodyEntry. The sequence must match the one
 * used to write the parcel, since a Parcel carries no field names and any shift misassigns every
 * later field.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import anet.channel.request.BodyEntry;
import anet.channel.util.ALog;

import anetwork.channel.aidl.ParcelableRequest;

public final class ParcelableRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        ParcelableRequest parcelableRequest = new ParcelableRequest();
        try {
            parcelableRequest.a = source.readInt();
            parcelableRequest.a_6 = source.readString();
            parcelableRequest.b_4 = source.readString();
            parcelableRequest.a_7 = source.readInt() == 1;
            parcelableRequest.c_4 = source.readString();
            // Each map is preceded by an int flag; zero means no map was written and the field
            // keeps its default.
            if (source.readInt() != 0) {
                parcelableRequest.a_8 = source.readHashMap(ParcelableRequest.class.getClassLoader());
            }
            if (source.readInt() != 0) {
                parcelableRequest.b_5 = source.readHashMap(ParcelableRequest.class.getClassLoader());
            }
            parcelableRequest.a_5 = (BodyEntry) source.readParcelable(ParcelableRequest.class.getClassLoader());
            parcelableRequest.b = source.readInt();
            parcelableRequest.c = source.readInt();
            parcelableRequest.d = source.readString();
            parcelableRequest.e = source.readString();
            if (source.readInt() != 0) {
                parcelableRequest.c_5 = source.readHashMap(ParcelableRequest.class.getClassLoader());
            }
        } catch (Throwable e) {
            // Any read failure is logged here and the partly filled request is still returned, so
            // fields after the failing read keep their defaults.
            ALog.w("anet.ParcelableRequest", "[readFromParcel]", null, e);
        }
        return parcelableRequest;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRequest[size];
    }
}
