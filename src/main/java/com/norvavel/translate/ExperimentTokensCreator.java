/*
 * Rebuilds an ExperimentTokens from a Parcel. validateHeader returns the position where the object
 * ends. The loop reads one field header int at a time and dispatches on its field id to the
 * matching ParcelReader method. Unknown ids are skipped with skipField, and fields missing from
 * the parcel stay null in the result.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String str = null;
        byte[] bArr = null;
        byte[][] bArr2 = null;
        byte[][] bArr3 = null;
        byte[][] bArr4 = null;
        byte[][] bArr5 = null;
        int[] iArr = null;
        byte[][] bArr6 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header. For example, a header of
            // 0x00200003 gives 3 and is read as the byte array.
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    bArr = ParcelReader.readByteArray(parcel, readInt);
                    break;
                case 4:
                    bArr2 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                case 5:
                    bArr3 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                case 6:
                    bArr4 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                case 7:
                    bArr5 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                // '\b' and '\t' are the field ids 8 and 9: the int array and the last byte array
                // of arrays.
                case '\b':
                    iArr = ParcelReader.readIntArray(parcel, readInt);
                    break;
                case '\t':
                    bArr6 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Runs once the loop has passed end, before the object is built from whatever fields were
        // found.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ExperimentTokens(str, bArr, bArr2, bArr3, bArr4, bArr5, iArr, bArr6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        // Array of the given length with every slot null.
        return new ExperimentTokens[i2];
    }
}
