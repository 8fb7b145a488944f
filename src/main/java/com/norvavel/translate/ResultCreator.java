package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    zbjVarArr = SafeParcelReader.createTypedArray(parcel, readInt, zbj.CREATOR);
                    break;
                case '\u0003':
                    zbdVar = SafeParcelReader.createParcelable(parcel, readInt, zbd.CREATOR);
                    break;
                case '\u0004':
                    zbdVar2 = SafeParcelReader.createParcelable(parcel, readInt, zbd.CREATOR);
                    break;
                case '\u0005':
                    zbdVar3 = SafeParcelReader.createParcelable(parcel, readInt, zbd.CREATOR);
                    break;
                case '\u0006':
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0007':
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case '\b':
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\t':
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\n':
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u000b':
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\f':
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zbf(zbjVarArr, zbdVar, zbdVar2, zbdVar3, str, f, str2, i, z, i2, i3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zbf[i];
    }
}
