/*
 * Carries a subscription's description, duration, duration unit and fee between Android components
 * as a Parcelable. The Parcel constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable

data class NextSubscribeInfo(
    val body: String,
    val duration: Int,
    val durationUnit: String,
    val totalFee: Int
) : Parcelable {
    /**
     * Both strings are read with !!, so a null body or durationUnit in the parcel throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeInt(duration)
        parcel.writeString(durationUnit)
        parcel.writeInt(totalFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextSubscribeInfo> {
        override fun createFromParcel(parcel: Parcel): NextSubscribeInfo {
            return NextSubscribeInfo(parcel)
        }

        override fun newArray(size: Int): Array<NextSubscribeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
