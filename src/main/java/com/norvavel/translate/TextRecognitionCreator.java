package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbj;

public final class TextRecognitionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        zbh[] entries = null;
        zbd firstPart = null;
        zbd secondPart = null;
        String firstText = null;
        String secondText = null;
        float number = 0.0f;
        boolean flag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\u0002':
                    entries = ParcelReader.readTypedArray(parcel, readHeader, zbh.CREATOR);
                    break;
                case '\u0003':
                    firstPart = ParcelReader.readTypedObject(parcel, readHeader, zbd.CREATOR);
                    break;
                case '\u0004':
                    secondPart = ParcelReader.readTypedObject(parcel, readHeader, zbd.CREATOR);
                    break;
                case '\u0005':
                    firstText = ParcelReader.readString(parcel, readHeader);
                    break;
                case '\u0006':
                    number = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case '\u0007':
                    secondText = ParcelReader.readString(parcel, readHeader);
                    break;
                case '\b':
                    flag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknown(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new zbj(entries, firstPart, secondPart, firstText, number, secondText, flag);
    }

    @Override
    public final Object[] newArray(int i11) {
        return new zbj[i11];
    }
}
