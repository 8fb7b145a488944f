package com.norvavel.translate

/** Turns each numbered pinyin run the dictionary's English text holds ("ni3 hao3") into tone marks. */
object PinyinMatchTransform : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = PinyinUtils.toToneMarks(match.value)
}
