/*
 * Rebuilds a FavaDiagnosticsEntity from a safe-parcel. It reads the object header to learn where
 * the object ends, then consumes tagged fields until that position. Field 1 is the version, field
 * 2 the namespace string and field 3 the type, and any other id is skipped. Fields absent from the
 * parcel keep their defaults of 0, null and 0.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class DiagnosticsEntityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int version = 0;
      String namespace = null;
      int type = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the header's low 16 bits; for example, header 0x00080002 gives id 2,
         // the namespace.
         char field = (char)header;
         if(field != 1) {
            if(field != 2) {
               if(field != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  type = SafeParcelReader.readInt(parcel, header);
               }
            } else {
               namespace = SafeParcelReader.createString(parcel, header);
            }
         } else {
            version = SafeParcelReader.readInt(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new FavaDiagnosticsEntity(version, namespace, type);
   }

   @Override
   public final Object[] newArray(int size) {
      return new FavaDiagnosticsEntity[size];
   }
}
