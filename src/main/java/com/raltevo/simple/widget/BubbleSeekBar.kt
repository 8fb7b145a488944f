package com.raltevo.simple.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.norvavel.translate.BubbleSeekBarConfig
import kotlin.math.roundToInt

/**
 * The seek bar of the speech speed and volume settings: a float range (floatMin..floatMax, in
 * hundredths on the plain SeekBar) set through its BubbleSeekBarConfig, reporting changes to its
 * ProgressListener.
 */
class BubbleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    interface ProgressListener {
        fun onProgressChanged(progress: Int, progressFloat: Float)
        fun onTrackingStart()
        fun onTrackingEnd()
    }

    @JvmField var floatMin = 0f
    @JvmField var floatMax = 100f
    @JvmField var floatProgress = 0f
    @JvmField var autoAdjustSectionMark = false
    @JvmField var sectionCount = 10
    @JvmField var thumbColorIndex = 0
    @JvmField var sectionTextPosition = 0
    @JvmField var trackHeight = 0
    @JvmField var thumbRadius = 0
    @JvmField var thumbSize = 0
    @JvmField var trackSize = 0
    @JvmField var progressColor = 0
    @JvmField var rtl = false
    @JvmField var showProgressText = false
    @JvmField var showSectionMarks = false
    @JvmField var secondTrackSize = 0
    @JvmField var sectionTextSize = 0
    @JvmField var thumbTextSize = 0
    @JvmField var secondTrackColor = 0
    @JvmField var touchToSeek = false
    @JvmField var progressTextColor = 0
    @JvmField var sectionColor = 0
    @JvmField var showSectionText = false
    @JvmField var animDuration = 0L
    @JvmField var reverse = false
    @JvmField var clearMode = false
    @JvmField var showThumbText = false
    @JvmField var sectionTextColor = 0
    @JvmField var sectionTextScale = 0
    @JvmField var progressScale = 0
    @JvmField var autoAdjustSection = false
    @JvmField var animationDelay = 0L
    @JvmField var showThumb = true
    @JvmField var showLabel = false
    @JvmField var trackBgColor = 0

    @JvmField var progressListener: ProgressListener? = null
    @JvmField var pendingConfig: BubbleSeekBarConfig? = null

    var isBubbleShowing = false
    private var statusHeight = 0

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                floatProgress = getProgressFloat()
                progressListener?.onProgressChanged(progress, floatProgress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                progressListener?.onTrackingStart()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                progressListener?.onTrackingEnd()
            }
        })
    }

    /** A config holding the bar's current range and progress; applyTo() writes it back. */
    val configBuilder: BubbleSeekBarConfig
        get() = (pendingConfig ?: BubbleSeekBarConfig(this).also {
            it.floatMin = floatMin
            it.floatMax = floatMax
            it.floatProgress = floatProgress
            it.sectionCount = sectionCount
            it.showLabel = showLabel
            it.showThumb = showThumb
            pendingConfig = it
        })

    fun setOnProgressChangedListener(listener: ProgressListener?) {
        progressListener = listener
    }

    /** Puts the float range and progress on the plain SeekBar (steps of 0.01). */
    fun refreshConfig() {
        if (floatMax < floatMin) floatMax = floatMin
        // Taken before setMax, whose refresh reports the old progress and so resets floatProgress.
        val target = ((floatProgress.coerceIn(floatMin, floatMax) - floatMin) * 100).roundToInt()
        max = ((floatMax - floatMin) * 100).roundToInt()
        progress = target
    }

    fun measureBubble() {
        isBubbleShowing = showLabel
    }

    fun getProgressFloat(): Float = floatMin + progress / 100f

    fun hideBubble() {
        isBubbleShowing = false
    }

    /** The status bar height, by which the bubble keeps below the top of the window. */
    fun setStatueHeight(height: Int) {
        statusHeight = height
    }
}
