/*
 * Collects seek bar settings in public fields, then applyTo writes them all onto the wrapped
 * BubbleSeekBar in one pass. After the copy it rebuilds the bar's configuration and remeasures the
 * bubble. It then reports the resulting progress to the bar's listener, drops pendingConfig and
 * requests a new layout. Nothing reaches the bar until applyTo runs, so the fields can be set in
 * any order.
 */
package com.norvavel.translate;

import com.raltevo.simple.widget.BubbleSeekBar;

public final class BubbleSeekBarConfig
{
    public final BubbleSeekBar seekBar;

    public BubbleSeekBarConfig(BubbleSeekBar bubbleSeekBar)
    {
        seekBar = bubbleSeekBar;
    }

    /**
     * Each field mirrors the same-named BubbleSeekBar field. Unset fields keep Java's zero, false
     * or 0.0 defaults, and applyTo copies those onto the bar as well.
     */
    public boolean touchToSeek;
    public float floatMax;
    public boolean showProgressText;
    public boolean showLabel;
    public int progressColor;
    public int progressTextColor;
    public int progressScale;
    public float floatMin;
    public boolean showThumb;
    public int secondTrackColor;
    public int secondTrackSize;
    public boolean autoAdjustSectionMark;
    public int sectionTextPosition;
    public float floatProgress;
    public int sectionCount;
    public boolean showSectionMarks;
    public boolean rtl;
    public int thumbColorIndex;
    public int thumbSize;
    public int trackSize;
    public int sectionColor;
    public boolean showSectionText;
    public int sectionTextColor;
    public int sectionTextScale;
    public boolean autoAdjustSection;
    public boolean showThumbText;
    public int thumbTextSize;
    public boolean reverse;
    public int trackHeight;
    public int sectionTextSize;
    public int thumbRadius;
    public boolean clearMode;
    public long animDuration;
    public long animationDelay;

    public final void applyTo()
    {
        BubbleSeekBar bubblseekbar = seekBar;
        // Throws NullPointerException here, before any field is written, if seekBar is null.
        bubblseekbar.getClass();
        bubblseekbar.floatMin = floatMin;
        bubblseekbar.floatMax = floatMax;
        bubblseekbar.floatProgress = floatProgress;
        bubblseekbar.autoAdjustSectionMark = autoAdjustSectionMark;
        bubblseekbar.sectionCount = sectionCount;
        bubblseekbar.thumbColorIndex = thumbColorIndex;
        bubblseekbar.sectionTextPosition = sectionTextPosition;
        bubblseekbar.trackHeight = trackHeight;
        bubblseekbar.thumbRadius = thumbRadius;
        bubblseekbar.thumbSize = thumbSize;
        bubblseekbar.trackSize = trackSize;
        bubblseekbar.progressColor = progressColor;
        bubblseekbar.rtl = rtl;
        bubblseekbar.showProgressText = showProgressText;
        bubblseekbar.showSectionMarks = showSectionMarks;
        bubblseekbar.secondTrackSize = secondTrackSize;
        bubblseekbar.sectionTextSize = sectionTextSize;
        bubblseekbar.thumbTextSize = thumbTextSize;
        bubblseekbar.secondTrackColor = secondTrackColor;
        bubblseekbar.touchToSeek = touchToSeek;
        bubblseekbar.progressTextColor = progressTextColor;
        bubblseekbar.sectionColor = sectionColor;
        bubblseekbar.showSectionText = showSectionText;
        bubblseekbar.animDuration = animDuration;
        bubblseekbar.reverse = reverse;
        bubblseekbar.clearMode = clearMode;
        bubblseekbar.showThumbText = showThumbText;
        bubblseekbar.sectionTextColor = sectionTextColor;
        bubblseekbar.sectionTextScale = sectionTextScale;
        bubblseekbar.progressScale = progressScale;
        bubblseekbar.autoAdjustSection = autoAdjustSection;
        bubblseekbar.animationDelay = animationDelay;
        bubblseekbar.showThumb = showThumb;
        bubblseekbar.showLabel = showLabel;
        // refreshConfig runs only after every field has been copied, so it sees the complete new
        // set; measureBubble runs after it.
        bubblseekbar.refreshConfig();
        bubblseekbar.measureBubble();
        BubbleSeekBar.ProgressListener listener = bubblseekbar.progressListener;
        // Listeners are notified only when one is set; onProgressChanged always fires before
        // onTrackingEnd.
        if (listener != null)
        {
            listener.onProgressChanged(bubblseekbar.getProgress(), bubblseekbar.getProgressFloat());
            // The listener is read again from the bar, so onTrackingEnd goes to whichever listener
            // the bar holds after onProgressChanged returns.
            BubbleSeekBar.ProgressListener currentListener = bubblseekbar.progressListener;
            currentListener.onTrackingEnd();
        }
        // The bar's pendingConfig reference is cleared only after the values are applied and the
        // listeners have been told.
        bubblseekbar.pendingConfig = null;
        // Asks for a new layout pass so the bar is measured and laid out again with the new
        // values.
        bubblseekbar.requestLayout();
    }
}
