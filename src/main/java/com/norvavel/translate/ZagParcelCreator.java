package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ZagParcelCreator implements Parcelable.Creator<zag> {

	@Override
	public final zag createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		ArrayList<String> arrayList = null;
		String string = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0001':
					int size = SafeParcelReader.readSize(parcel,header);
					int position = parcel.dataPosition();
					if (size == 0) {
						arrayList = null;
					} else {
						arrayList = parcel.createStringArrayList();
						parcel.setDataPosition( position+ size);
					}
					break;
				case '\u0002':
					string = SafeParcelReader.createString(parcel,header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel,header);
					break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel,end);
		return new zag(arrayList,  string);
	}

	@Override
	public final zag[] newArray(int size) {
		return new zag[size];
	}
}
