/*
 * Parcelable pair of original and translated text together with the Rect they cover. Both are
 * written and read in the same order: two strings, then the Rect as a nested parcelable.
 */
package com.raltevo.simple.module.camera

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TranslateRegion(
    val originalText: String,
    val translation: String,
    val region: Rect
):Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalText)
        parcel.writeString(translation)
        parcel.writeParcelable(region,flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslateRegion> = TranslateRegionCreator()
    }
    class TranslateRegionCreator : Parcelable.Creator<TranslateRegion> {
        override fun createFromParcel(parcel: Parcel): TranslateRegion {
            // Arguments are evaluated left to right, which matches the write order. A null string
            // or a null Rect fails the !! assertion and throws.
            return TranslateRegion(parcel.readString()!!, parcel.readString()!!, parcel.readParcelable<Rect>(TranslateRegion::class.java.classLoader)!!)
        }
        override fun newArray(size: Int): Array<TranslateRegion?> {
            return arrayOfNulls(size)
        }

    }
}
