/*
 * Holds subtitle display settings in a process-wide object: six preset text and background color
 * pairs, plus a color index, text size and alpha read from SubtitleTranslateSpHolder when the
 * object first initializes. Each setting has a nullable listener slot; only setTextSize both
 * stores its change and invokes its listener.
 */
package com.norvavel.translate

import android.graphics.Color

object SubtitleSettings {

    class SubtitleColorInfo(val textColor: Int, val backgroundColor: Int, val name: String) {
        override fun toString(): String {
            return "SubtitleTextColorInfo(textColor=$textColor, backgroundColor=$backgroundColor, name=$name)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubtitleColorInfo) return false
            if (textColor != other.textColor) return false
            if (backgroundColor != other.backgroundColor) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the same three fields equals compares, keeping equal presets on equal
            // hashes.
            return ((textColor * 31 + backgroundColor) * 31 + name.hashCode())
        }


    }

    val colorPresets = listOf(
        //黑色
        SubtitleColorInfo(Color.WHITE, Color.parseColor("#000000"), "黑色"),
        //深青灰
        SubtitleColorInfo(Color.WHITE, Color.parseColor("#506F80"), "深青灰"),
        //森林绿
        SubtitleColorInfo(Color.WHITE, Color.parseColor("#428E36"), "森林绿"),
        //海洋蓝
        SubtitleColorInfo(Color.WHITE, Color.parseColor("#204DC4"), "海洋蓝"),
        //樱草黄
        SubtitleColorInfo(Color.BLACK, Color.parseColor("#F7B14F"), "樱草黄"),
        //珊瑚红
        SubtitleColorInfo(Color.WHITE, Color.parseColor("#BD2C21"), "珊瑚红"),
    )
    /**
     * Defaults to 0, the first preset; assigning it neither stores the value nor calls
     * onColorChanged.
     */
    var colorIndex = SubtitleTranslateSpHolder.INSTANCE.getInt("key_subtitle_color_index", 0)

    var onColorChanged: ((SubtitleColorInfo) -> Unit)? = null

    /**
     * Defaults to 16; the private setter routes outside changes through setTextSize.
     */
    var textSize = SubtitleTranslateSpHolder.INSTANCE.getInt("key_subtitle_text_size", 16)
        private set

    var onTextSizeChanged: ((Int) -> Unit)? = null

    /**
     * Defaults to 25 and, like colorIndex, changes only in memory when assigned.
     */
    var alpha = SubtitleTranslateSpHolder.INSTANCE.getInt("key_subtitle_alpha", 25)

    var onAlphaChanged: ((Int) -> Unit)? = null

    fun setTextSize(size: Int) {
        // Ignores sizes outside 10..36 and unchanged values: 40 or a repeat of 16 does nothing,
        // while 20 is stored and passed to onTextSizeChanged.
        if (textSize != size && size in 10..36) {
            textSize = size
            SubtitleTranslateSpHolder.INSTANCE.putInt("key_subtitle_text_size", textSize)
            onTextSizeChanged?.invoke(textSize)
        }
    }

}
