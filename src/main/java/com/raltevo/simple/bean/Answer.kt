/*
 * Parcelable pair of an explanation string and an index, written to the parcel in that order.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Answer(val explain: String, val rightIndex: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(explain)
        out.writeInt(rightIndex)
    }

    class Creator : Parcelable.Creator<Answer> {

        override fun createFromParcel(parcel: Parcel): Answer {
            // Reads the string and then the int, matching writeToParcel; a null string throws at
            // the non-null assertion.
            return Answer(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<out Answer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = Creator()
    }
}
