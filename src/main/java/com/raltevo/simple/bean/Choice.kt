/*
 * Parcelable pair of an index and a choice string, written to the parcel with the int first.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Choice(val choiceIndex: Int, val choice: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(choiceIndex)
        out.writeString(choice)
    }

    class Creator : Parcelable.Creator<Choice> {

        override fun createFromParcel(parcel: Parcel): Choice {
            // Reads the int and then the string, matching writeToParcel; a null string throws at
            // the non-null assertion.
            return Choice(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out Choice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Choice> = Creator()
    }
}
