package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbj;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        float f = 0.0f;
        int i = 0;
        String str = null;
        String str2 = null;
        zbj[] zbjVarArr = null;
        zbd zbdVar = null;
        zbd zbdVar2 = null;
        zbd zbdVar3 = null;
        boolean z = false;
        int i2 = 0;
        int i3 = 0;
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    zbjVarArr = ParcelUtils.readTypedArray(parcel, readInt, zbj.CREATOR);
                    break;
                case '\u0003':
                    zbdVar = ParcelUtils.readParcelable(parcel, readInt, zbd.CREATOR);
                    break;
                case '\u0004':
                    zbdVar2 = ParcelUtils.readParcelable(parcel, readInt, zbd.CREATOR);
                    break;
                case '\u0005':
                    zbdVar3 = ParcelUtils.readParcelable(parcel, readInt, zbd.CREATOR);
                    break;
                case '\u0006':
                    str = ParcelUtils.readString(parcel, readInt);
                    break;
                case '\u0007':
                    f = ParcelUtils.readFloat(parcel, readInt);
                    break;
                case '\b':
                    str2 = ParcelUtils.readString(parcel, readInt);
                    break;
                case '\t':
                    i = ParcelUtils.readInt(parcel, readInt);
                    break;
                case '\n':
                    z = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case '\u000b':
                    i2 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case '\f':
                    i3 = ParcelUtils.readInt(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, validateObjectHeader);
        return new zbf(zbjVarArr, zbdVar, zbdVar2, zbdVar3, str, f, str2, i, z, i2, i3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zbf[i];
    }
}
