/*
 * Holds three strings as a Parcelable. The write order subTitle, subscript, title must match the
 * read order in Creator, so reordering only one side swaps fields.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable

data class Description(
	val subTitle: String,
	val subscript: String,
	val title: String
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(subTitle)
			writeString(subscript)
			writeString(title)
		}
	}

	class Creator : Parcelable.Creator<Description> {

		/**
		 * Each read uses !!, so a null string in the parcel throws here instead of producing a
		 * Description.
		 */
		override fun createFromParcel(source: Parcel) = Description(
			subTitle = source.readString()!!,
			subscript = source.readString()!!,
			title     = source.readString()!!,
		)

		override fun newArray(size: Int) = arrayOfNulls<Description?>(size)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<Description> = Creator()
	}
}
