/*
 * Carries one synonym word across a Parcel as a single string; writeToParcel and createFromParcel
 * must stay in step.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A synonym. */
@Keep
data class Hwd(
    val w: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(w)
    }

    companion object CREATOR : Parcelable.Creator<Hwd> {
        override fun createFromParcel(source: Parcel) = Hwd(
            source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<Hwd?>(size)
    }
}
