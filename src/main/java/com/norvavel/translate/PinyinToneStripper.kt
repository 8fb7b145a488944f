/*
 * Turns a regex match into tone-marked pinyin when every space-separated segment is numbered-tone
 * pinyin, and otherwise returns the match unchanged. Each segment must end in a tone digit from 1
 * to 5. After the prefix returned by PinyinUtils.extractInitial is removed, the rest of the
 * syllable must contain at least one character from PinyinUtils.vowelPriority.
 */
package com.norvavel.translate

import kotlin.text.MatchResult

object PinyinToneStripper : (MatchResult) -> String {
    override fun invoke(matchResult: MatchResult): String {
        val originalMatch = matchResult.value
        if (originalMatch.isBlank()) return originalMatch

        // Splitting on single spaces means a doubled space yields an empty segment, which fails
        // matches and keeps the whole match as is.
        val segments = originalMatch.split(" ")
        for (index in segments.indices) {
            val segment = segments[index];
            val isPinyin = matches(segment);
            if (!isPinyin) {
                return originalMatch
            }
        }

        return PinyinUtils.toToneMarks(originalMatch)
    }

    private fun matches(segment: String): Boolean {
        if (segment.isEmpty()) {
            return false
        }
        val lastChar = segment.last()
        val isDigit = lastChar.isDigit();
        if (!isDigit) return false;
        val tone = lastChar.toString().toInt()
        if (tone !in 1..5) {
            return false
        }


        val syllable = segment.substring(0, segment.length - 1)
        if (syllable.isEmpty()) {
            return false
        }

        //获取拼音的韵母
        PinyinUtils.extractInitial(syllable)
        val finals = if (syllable.isBlank()) {
            ""
        } else {
            syllable.substring(PinyinUtils.extractInitial(syllable).length)
        }
        if (finals.isEmpty()) {
            return false
        }
        for (ch in finals) {
            val lowercaseChar = ch.lowercaseChar()
            val priority = PinyinUtils.vowelPriority.contains(lowercaseChar);
            if (priority) return true;
        }

        return false
    }
}
