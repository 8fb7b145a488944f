/*
 * Parcelable pair of text and script strings, written to the parcel with text first.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable

data class Button(val text: String, val script: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(script)
    }

    class Creator : Parcelable.Creator<Button> {

        override fun createFromParcel(parcel: Parcel): Button {
            // Reads text and then script, matching writeToParcel; if either is null, the non-null
            // assertion throws.
            return Button(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out Button?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> = Creator()
    }
}
