package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;

public final class TextBlockCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float confidence = 0.0F;
        zzr[] children = null;
        zzf bounds = null;
        zzf rotatedBounds = null;
        zzf textBounds = null;
        String text = null;
        String language = null;
        boolean vertical = false;
        int rotation = 0;
        int startIndex = 0;
        int endIndex = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char)header) {
                case '\u0002':
                    children = SafeParcelReader.createTypedArray(parcel, header, zzr.CREATOR);
                    break;
                case '\u0003':
                    bounds = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                    break;
                case '\u0004':
                    rotatedBounds = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                    break;
                case '\u0005':
                    textBounds = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                    break;
                case '\u0006':
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    confidence = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\b':
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    rotation = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\n':
                    vertical = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u000b':
                    startIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\f':
                    endIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzl(children, bounds, rotatedBounds, textBounds, text, confidence, language, rotation, vertical, startIndex, endIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzl[size];
    }
}
