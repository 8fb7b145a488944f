package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ZagParcelCreator implements Parcelable.Creator<zag> {

	@Override
	public final zag createFromParcel(Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		ArrayList<String> arrayList = null;
		String string = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0001':
					int size = ParcelReader.readSize(parcel,header);
					int position = parcel.dataPosition();
					if (size == 0) {
						arrayList = null;
					} else {
						arrayList = parcel.createStringArrayList();
						parcel.setDataPosition( position+ size);
					}
					break;
				case '\u0002':
					string = ParcelReader.readString(parcel,header);
					break;
				default:
					ParcelReader.skipUnknown(parcel,header);
					break;
			}
		}

		ParcelReader.finish(parcel,end);
		return new zag(arrayList,  string);
	}

	@Override
	public final zag[] newArray(int size) {
		return new zag[size];
	}
}
