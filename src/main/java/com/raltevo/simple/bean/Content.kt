/*
 * Wraps a single WordBean as a Parcelable whose parcel form is exactly the word's own fields, with
 * nothing written before or after them.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Content(
	val word: WordBean
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Creator passes the same parcel straight to WordBean.CREATOR, so any extra write here
		// would shift every read.
		word.writeToParcel(out, flags)
	}

	class Creator : Parcelable.Creator<Content> {

		override fun createFromParcel(source: Parcel) = Content(WordBean.CREATOR.createFromParcel(source))

		override fun newArray(size: Int) = arrayOfNulls<Content?>(size)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<Content> = Creator()
	}
}
