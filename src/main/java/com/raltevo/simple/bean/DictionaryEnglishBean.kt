/*
 * Represents an English dictionary entry whose details sit in the nested chain
 * content.word.content. The getters flatten that chain into speech URLs, phonetics, translations,
 * synonyms and related words. The parcel holds wordRank, headWord, the nested Content, then
 * bookId, and Creator reads them in that order.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DictionaryEnglishBean(
	val wordRank: Int,
	val headWord: String,
	val content: Content,
	val bookId: String
) : Parcelable {

	/**
	 * Returns the sentences, or an empty list when they are absent; a limit from 1 to size-1 gives
	 * a subList view of the first items, e.g. limit 3 of 10 gives items 0..2, while zero, negative
	 * or a limit of size or more returns the whole list.
	 */
	fun getSentences(limit: Int = 0): List<SentenceItem> {
		val sentence = content.word.content.sentence
		val sentences: List<SentenceItem> = sentence?.sentences.orEmpty()
		return if (limit > 0 && limit < sentences.size) {
			val subList = sentences.subList(0, limit)
			subList
		} else {
			sentences
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeInt(wordRank)
			writeString(headWord)
			// Content writes into the same parcel, so bookId follows its bytes and is read only
			// after Content.CREATOR consumes them.
			content.writeToParcel(out, flags)
			writeString(bookId)
		}
	}

	/**
	 * Appends ukspeech unchanged to a fixed query string.
	 */
	val ukSpeechUrl: String
		get() = "https://dict.youdao.com/dictvoice?audio=${content.word.content.ukspeech}"

	val usSpeechUrl: String
		get() = "https://dict.youdao.com/dictvoice?audio=${content.word.content.usspeech}"

	val ukPhone: String
		get() = content.word.content.ukphone

	val usPhone: String
		get() = content.word.content.usphone

	val trans: List<Trans>
		get() = content.word.content.trans

	val synos: List<SynoItem>?
		get() = content.word.content.syno?.synos

	val relWord: List<RelItem>?
		get() = content.word.content.relWord?.rels

	class Creator : Parcelable.Creator<DictionaryEnglishBean> {

		override fun createFromParcel(source: Parcel) = DictionaryEnglishBean(
			source.readInt(),
			source.readString()!!,
			Content.CREATOR.createFromParcel(source),
			source.readString()!!,
		)

		override fun newArray(size: Int) = arrayOfNulls<DictionaryEnglishBean?>(size)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<DictionaryEnglishBean> = Creator()
	}
}
