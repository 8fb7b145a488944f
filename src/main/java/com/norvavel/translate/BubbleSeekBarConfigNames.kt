/*
 * Adds alias properties on BubbleSeekBarConfig so callers write their own names while the config
 * keeps its fields; each alias's getter and setter go straight to one underlying field, and
 * trackBgColor alone goes through the config's seekBar.
 */
package com.norvavel.translate

// The config names the Me tab writes, on BubbleSeekBarConfig's fields.
var BubbleSeekBarConfig.min: Float
    get() = floatMin
    set(value) { floatMin = value }
var BubbleSeekBarConfig.max: Float
    get() = floatMax
    set(value) { floatMax = value }
var BubbleSeekBarConfig.progress: Float
    get() = floatProgress
    set(value) { floatProgress = value }
var BubbleSeekBarConfig.showBubble: Boolean
    get() = showLabel
    set(value) { showLabel = value }
var BubbleSeekBarConfig.textSize: Int
    get() = thumbTextSize
    set(value) { thumbTextSize = value }
var BubbleSeekBarConfig.showProgress: Boolean
    get() = showProgressText
    set(value) { showProgressText = value }
var BubbleSeekBarConfig.thumbColor: Int
    get() = thumbColorIndex
    set(value) { thumbColorIndex = value }
var BubbleSeekBarConfig.textColor: Int
    get() = progressTextColor
    set(value) { progressTextColor = value }
var BubbleSeekBarConfig.trackColor: Int
    get() = progressColor
    set(value) { progressColor = value }
/**
 * Reads and writes seekBar's field, so seekBar must be set before this alias is used.
 */
var BubbleSeekBarConfig.trackBgColor: Int
    get() = seekBar.trackBgColor
    set(value) { seekBar.trackBgColor = value }
var BubbleSeekBarConfig.showSectionMark: Boolean
    get() = showSectionMarks
    set(value) { showSectionMarks = value }
// The names the settings page's speed bar writes.
var BubbleSeekBarConfig.thumbPadding: Int
    get() = thumbSize
    set(value) { thumbSize = value }
/**
 * bubbleColor lands in sectionColor, and trackFillColor below in secondTrackColor.
 */
var BubbleSeekBarConfig.bubbleColor: Int
    get() = sectionColor
    set(value) { sectionColor = value }
var BubbleSeekBarConfig.trackFillColor: Int
    get() = secondTrackColor
    set(value) { secondTrackColor = value }
/**
 * Shares progressTextColor with textColor, so whichever of the two is set last wins.
 */
var BubbleSeekBarConfig.bubbleTextColor: Int
    get() = progressTextColor
    set(value) { progressTextColor = value }

/**
 * Forwards to applyTo and returns its result; set the aliases before calling it.
 */
fun BubbleSeekBarConfig.build() = applyTo()
