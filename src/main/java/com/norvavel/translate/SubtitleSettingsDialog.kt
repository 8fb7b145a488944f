/*
 * Shows the subtitle settings dialog, where the size buttons, one "A" swatch per colour preset and
 * the alpha bar each change SubtitleSettings. Preset and alpha changes are also stored under
 * key_subtitle_color_index and key_subtitle_alpha and passed to SubtitleSettings' change
 * callbacks. refreshViews redraws the controls from SubtitleSettings after each change, so the
 * views only mirror that object. onViewCreated posts a DispatchRunnable5 to the inflated view.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * The subtitle screen's settings dialog (dialog_subtitle_setting): text size, text colour preset and
 * background alpha of the floating subtitles, read from and written to SubtitleSettings.
 */
class SubtitleSettingsDialog : DialogFragment() {
    /**
     * These stay null until onCreateView runs, and the ?. calls in refreshViews then skip them.
     */
    private var sizeNumber: TextView? = null
    private var colorFlow: LinearLayout? = null
    private var alphaBar: SeekBar? = null
    private var alphaText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_subtitle_setting, container, false)
        sizeNumber = view.findViewById(R.id.text_size_number)
        colorFlow = view.findViewById(R.id.text_color_flow)
        alphaBar = view.findViewById(R.id.alpha_seek_bar)
        alphaText = view.findViewById(R.id.alpha_text)
        view.findViewById<View>(R.id.text_size_decrease).setThrottledClickListener {
            // The new size is the current one minus one, so 16 becomes 15. refreshViews then shows
            // whatever setTextSize stored.
            SubtitleSettings.setTextSize(SubtitleSettings.textSize - 1)
            refreshViews()
        }
        view.findViewById<View>(R.id.text_size_increase).setThrottledClickListener {
            SubtitleSettings.setTextSize(SubtitleSettings.textSize + 1)
            refreshViews()
        }
        // Swatches are added in preset order, so child i of colorFlow matches preset index i.
        // refreshViews relies on this to mark the selected swatch.
        SubtitleSettings.colorPresets.forEachIndexed { index, info ->
            val item = TextView(view.context)
            item.text = "A"
            item.setTextColor(info.textColor)
            item.setBackgroundColor(info.backgroundColor)
            // Padding is in pixels, not dp.
            item.setPadding(24, 12, 24, 12)
            item.setOnClickListener {
                SubtitleSettings.colorIndex = index
                SubtitleTranslateSpHolder.INSTANCE.putInt("key_subtitle_color_index", index)
                SubtitleSettings.onColorChanged?.invoke(info)
                refreshViews()
            }
            colorFlow?.addView(item)
        }
        alphaBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set by code comes with fromUser false and is ignored, and a value equal
                // to the stored alpha is skipped. The store and callback therefore run only for
                // real user changes.
                if (!fromUser || progress == SubtitleSettings.alpha) return
                SubtitleSettings.alpha = progress
                SubtitleTranslateSpHolder.INSTANCE.putInt("key_subtitle_alpha", progress)
                SubtitleSettings.onAlphaChanged?.invoke(progress)
                // Progress 60 is shown as "60%".
                alphaText?.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(DispatchRunnable5(this, 3))
    }

    /** Shows the current settings: the size number, the chosen preset marked selected, the alpha bar. */
    fun refreshViews() {
        sizeNumber?.text = SubtitleSettings.textSize.toString()
        // A swatch is selected only when its index equals colorIndex, so an out-of-range index
        // selects none.
        colorFlow?.let { flow ->
            for (i in 0 until flow.childCount) flow.getChildAt(i).isSelected = i == SubtitleSettings.colorIndex
        }
        // Setting progress here fires onProgressChanged with fromUser false, which the listener
        // ignores.
        alphaBar?.progress = SubtitleSettings.alpha
        alphaText?.text = "${SubtitleSettings.alpha}%"
    }
}
