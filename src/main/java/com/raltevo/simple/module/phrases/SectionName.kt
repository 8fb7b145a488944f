/*
 * An emoji and a display name for a section, parceled as two strings in that order.
 */
package com.raltevo.simple.module.phrases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SectionName(
    val emoji: String,
    val name: String
) : Parcelable {
    /**
     * Both reads use !!, so a parcel holding a null string at either position throws a
     * NullPointerException instead of building a section.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emoji)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionName> {
        override fun createFromParcel(parcel: Parcel): SectionName {
            return SectionName(parcel)
        }

        override fun newArray(size: Int): Array<SectionName?> {
            return arrayOfNulls(size)
        }
    }
}
