/*
 * Converts numbered pinyin such as "hao3" into tone-marked text, splits tone digits away from
 * syllables, and picks out a syllable's initial consonant. toToneMarks and insertSpaceBeforeTone
 * split on single spaces, handle each piece on its own and rejoin with spaces, and return the
 * input unchanged if anything throws. syllableToToneMark uses the toneMarks table and
 * vowelPriority to choose which vowel gets the mark.
 */
package com.norvavel.translate

import androidx.annotation.VisibleForTesting

object PinyinUtils {
    @VisibleForTesting
    fun syllableToToneMark(syllable: String): String {
        if (syllable.isEmpty()) return syllable
        
        val toneChar = syllable.lastOrNull { it.isDigit() }
        val tone = toneChar?.toString()?.toIntOrNull()
        
        if (tone == null || tone < 1 || tone > 5) return syllable

        // The trailing digit is dropped, and v/V stand in for ü/Ü, so "lv4" becomes "lü" before
        // the mark is placed.
        val baseSyllable = syllable.dropLast(1).replace('v', 'ü').replace('V', 'Ü')
        // Tone 5 is neutral, so the syllable is returned with ü substituted and no mark.
        if (tone == 5) return baseSyllable
        // In "iu" and "ui" the tone mark goes on the second vowel
        val target = when {
            baseSyllable.contains("iu") -> baseSyllable.find { it.lowercaseChar() == 'u' }
            baseSyllable.contains("ui") -> baseSyllable.find { it.lowercaseChar() == 'i' }
            else -> vowelPriority.firstNotNullOfOrNull { v -> baseSyllable.find { it.lowercaseChar() == v } }
        } ?: return syllable

        // Tones 1–4 index 0–3 in the vowel's row; for "hao3", 'a' comes first in vowelPriority and
        // index 2 gives "ǎ", so the result is "hǎo".
        val toneChar2 = toneMarks[target.lowercaseChar()]?.getOrNull(tone - 1) ?: return syllable
        // replace swaps every occurrence of the target character, and an uppercase target receives
        // the uppercased mark.
        return baseSyllable.replace(target.toString(), if (target.isUpperCase()) toneChar2.uppercase() else toneChar2)
    }

    fun toToneMarks(numericPinyin: String): String {
        if (numericPinyin.isBlank()) return numericPinyin
        return try {
            numericPinyin.split(" ").joinToString(" ") { syllableToToneMark(it.trim()) }
        } catch (_: Exception) {
            numericPinyin
        }
    }

    fun insertSpaceBeforeTone(numericPinyin: String): String {
        if (numericPinyin.isBlank()) return numericPinyin
        return try {
            numericPinyin.split(" ").joinToString(" ") { syllable ->
                val parts = syllable.trim().split("(?<=\\D)(?=\\d)".toRegex())
                // The regex splits between a non-digit and a digit, so "hao3" becomes "hao 3"; a
                // piece that doesn't yield exactly two parts, such as "ni3hao3", stays as it is.
                if (parts.size == 2) "${parts[0]} ${parts[1]}" else syllable
            }
        } catch (_: Exception) {
            numericPinyin
        }
    }

    fun extractInitial(pinyin: String): String {
        if (pinyin.isBlank()) return ""
        // The two-letter initials zh, ch and sh are tried first, so "zhong" gives "zh" and not
        // "z"; a syllable with no listed initial, like "an", gives an empty string.
        if (pinyin.length >= 2) {
            val initial = pinyin.substring(0, 2)
            if (initial in initials) return initial
        }
        val single = pinyin.take(1)
        if (single in initials) return single
        return ""
    }

    private val toneMarks = mapOf(
        'a' to arrayOf("ā", "á", "ǎ", "à", "a"),
        'e' to arrayOf("ē", "é", "ě", "è", "e"),
        'i' to arrayOf("ī", "í", "ǐ", "ì", "i"),
        'o' to arrayOf("ō", "ó", "ǒ", "ò", "o"),
        'u' to arrayOf("ū", "ú", "ǔ", "ù", "u"),
        'ü' to arrayOf("ǖ", "ǘ", "ǚ", "ǜ", "ü")
    )

    /**
     * Search order for the marked vowel when the syllable contains neither "iu" nor "ui".
     */
    val vowelPriority = listOf('a', 'e', 'o', 'i', 'u', 'ü')
    private val initials = setOf("b", "p", "m", "f", "d", "t", "n", "l", "g", "k", "h", "j", "q", "x", "zh", "ch", "sh", "r", "z", "c", "s", "y", "w")
}
