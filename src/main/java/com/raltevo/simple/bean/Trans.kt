/*
 * Holds five translation strings, three required and two nullable, and makes them Parcelable by
 * writing all five as strings in declaration order; @Keep stops code shrinking from removing the
 * class.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Trans(
    val tranCn: String,
    val descOther: String?,
    val pos: String,
    val descCn: String,
    val tranOther: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tranCn)
        parcel.writeString(descOther)
        parcel.writeString(pos)
        parcel.writeString(descCn)
        parcel.writeString(tranOther)
    }

    companion object CREATOR : Parcelable.Creator<Trans> {
        override fun createFromParcel(parcel: Parcel): Trans {
            // Reads the strings back in write order; the !! on tranCn, pos and descCn throws
            // NullPointerException if the Parcel holds null there.
            return Trans(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Trans?> {
            return arrayOfNulls(size)
        }
    }

}
