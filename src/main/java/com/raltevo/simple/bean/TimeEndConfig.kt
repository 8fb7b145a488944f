/*
 * Makes a config of an optional Button, an optional Description and optional text Parcelable, so
 * it can travel between Android components inside a Parcel; writeToParcel and CREATOR must handle
 * the fields in the same order.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable

data class TimeEndConfig(val button: Button?, val description: Description?, val text: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable part is preceded by a 0/1 marker telling whether it follows
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<TimeEndConfig> {
        override fun createFromParcel(parcel: Parcel): TimeEndConfig {
            // Reads in exactly the order writeToParcel wrote: a 0 marker yields null, any other
            // value hands the Parcel to the nested CREATOR, so reordering either side corrupts
            // every later field.
            return TimeEndConfig(
                if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TimeEndConfig?> {
            return arrayOfNulls(size)
        }
    }

}
