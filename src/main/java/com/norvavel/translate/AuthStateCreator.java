package com.norvavel.translate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzo;

public final class AuthStateCreator implements Parcelable.Creator {
    public AuthStateCreator() {
        super();
    }


    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        String text = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    text = ParcelReader.createString(parcel, header);
                    continue;
                case '\u0002':
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u0003':
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u0004':
                    binder = ParcelReader.readIBinder(parcel, header);
                    continue;
                case '\u0005':
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u0006':
                    fourthFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzo(text, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzo[size];
    }
}
