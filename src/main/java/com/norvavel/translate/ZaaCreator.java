package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ZaaCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelUtils.readHeader(in);
        int type = 0;
        StringToIntConverter value = null;
        while (in.dataPosition() < end) {
            int pos = in.readInt();
            switch ((char) pos) {
                case '\u0001':
                    type = ParcelUtils.readIntField(in, pos);
                    break;
                case '\u0002':
                    value = ParcelUtils.readParcelable(in, pos, StringToIntConverter.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(in, pos);
                    break;
            }
        }
        ParcelUtils.finishHeader(in, end);
        return new zaa(type, value);
    }
}
