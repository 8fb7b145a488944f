/*
 * Writes and rebuilds GetServiceRequest objects in the tagged-field parcel layout handled by
 * ParcelHelper and ParcelReader. writeToParcel opens an object header, writes each request field
 * under its own field number (1 to 8, then 10 to 15), and closes the header. createFromParcel
 * reads fields back in whatever order they appear until the header's end position, then passes
 * them to the constructor. Both sides must keep the same number and type for each field, or values
 * land in the wrong constructor arguments.
 */
package com.norvavel.translate;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    /**
     * The int argument is the Parcelable flags value, which is passed on to the nested parcelable
     * and parcelable-array writes; field number 9 is not written here.
     */
    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // The returned position is kept and handed to finishObjectHeader after the last field is
        // written.
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeInt(parcel, 1, getServiceRequest.a_4);
        ParcelHelper.writeInt(parcel, 2, getServiceRequest.b_4);
        ParcelHelper.writeInt(parcel, 3, getServiceRequest.c_4);
        ParcelHelper.writeString(parcel, 4, getServiceRequest.a_5);
        ParcelHelper.writeBinder(parcel, 5, getServiceRequest.a_7);
        ParcelHelper.writeParcelableArray(parcel, 6, getServiceRequest.a_8, i);
        ParcelHelper.writeBundle(parcel, 7, getServiceRequest.a_9);
        ParcelHelper.writeParcelable(parcel, 8, getServiceRequest.a_6, i);
        ParcelHelper.writeParcelableArray(parcel, 10, getServiceRequest.a_10, i);
        ParcelHelper.writeParcelableArray(parcel, 11, getServiceRequest.b_5, i);
        ParcelHelper.writeBoolean(parcel, 12, getServiceRequest.a_11);
        ParcelHelper.writeInt(parcel, 13, getServiceRequest.d);
        ParcelHelper.writeBoolean(parcel, 14, getServiceRequest.b_6);
        ParcelHelper.writeString(parcel, 15, getServiceRequest.b_7);
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; the loop below reads field
        // headers until it reaches end.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: the shared scope and feature arrays
        // from GetServiceRequest, an empty Bundle, null references, zero and false.
        Scope[] scopes = GetServiceRequest.b_3;
        Bundle bundle = new Bundle();
        Feature[] field10 = GetServiceRequest.c;
        // Fields 10 and 11 start from the same default array object.
        Feature[] field11 = field10;
        String field4 = null;
        IBinder binder = null;
        Account account = null;
        String field15 = null;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        boolean field12 = false;
        int field13 = 0;
        boolean field14 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the header int as the field number, so the
            // char cases '\t' through '\r' stand for field numbers 9 through 13.
            switch ((char) readInt) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    binder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    scopes = ParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.createBundle(parcel, readInt);
                    break;
                case 8:
                    account = ParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                // Field 9 and any unknown number are skipped, so extra fields from a writer do not
                // stop the read.
                case '\t':
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
                case '\n':
                    field10 = ParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 11:
                    field11 = ParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case '\f':
                    field12 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\r':
                    field13 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    field14 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    field15 = ParcelReader.createString(parcel, readInt);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end before the request is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new GetServiceRequest(field1, field2, field3, field4, binder, scopes, bundle, account, field10, field11, field12, field13, field14, field15);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
