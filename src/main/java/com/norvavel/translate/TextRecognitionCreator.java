package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbj;

public final class TextRecognitionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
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
                    entries = SafeParcelReader.createTypedArray(parcel, readHeader, zbh.CREATOR);
                    break;
                case '\u0003':
                    firstPart = SafeParcelReader.createParcelable(parcel, readHeader, zbd.CREATOR);
                    break;
                case '\u0004':
                    secondPart = SafeParcelReader.createParcelable(parcel, readHeader, zbd.CREATOR);
                    break;
                case '\u0005':
                    firstText = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case '\u0006':
                    number = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case '\u0007':
                    secondText = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case '\b':
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zbj(entries, firstPart, secondPart, firstText, number, secondText, flag);
    }

    @Override
    public final Object[] newArray(int i11) {
        return new zbj[i11];
    }
}
