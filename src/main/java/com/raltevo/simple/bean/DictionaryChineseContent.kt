/*
 * Carries one dictionary entry's traditional and simplified forms, pinyin and English gloss as a
 * Parcelable, written and read as four strings in one fixed order.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DictionaryChineseContent(
	val traditionalChinese: String,
	val simplifiedChinese: String,
	val pinyin: String,
	val english: String,
) : Parcelable {

	override fun describeContents() = 0

	/**
	 * This order must match the named reads in Creator, which run top to bottom whatever their
	 * names.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(traditionalChinese)
			writeString(simplifiedChinese)
			writeString(pinyin)
			writeString(english)
		}
	}

	class Creator : Parcelable.Creator<DictionaryChineseContent> {

		/**
		 * The !! on each read makes a null string in the parcel fail with an exception.
		 */
		override fun createFromParcel(source: Parcel) = DictionaryChineseContent(
			traditionalChinese = source.readString()!!,
			simplifiedChinese  = source.readString()!!,
			pinyin             = source.readString()!!,
			english            = source.readString()!!,
		)

		override fun newArray(size: Int) = arrayOfNulls<DictionaryChineseContent?>(size)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<DictionaryChineseContent> = Creator()
	}
}
