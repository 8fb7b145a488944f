/*
 * Bottom-anchored dialog that shows live voice text above an animated wave line. showDialog stores
 * the callback and shows the dialog, unless the manager's state is already saved or the dialog is
 * already showing. onCreateDialog inflates the layout, finds the views, starts the wave and
 * stretches the window to full width at the bottom. updateText puts the full text in the result
 * view and the part past its first line in the subtitle view; before onCreateDialog has run, it
 * only stores the text. Dismissal stops the wave and calls the callback's onDismiss.
 */
package com.norvavel.translate

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.StaticLayout
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.raltevo.simple.widget.WaveLineView

class VoiceListeningDialog : DialogFragment() {

    /**
     * The last non-null text given to updateText, kept even while the views do not exist yet.
     */
    var text = ""
    var textView: AppCompatTextView? = null
    var subtitleView: AppCompatTextView? = null
    var confirmButton: AppCompatTextView? = null
    var waveView: WaveLineView? = null

    var callback: ResultCallback? = null

    fun showDialog(manager: FragmentManager, callback: ResultCallback) {
        // Showing after the manager has saved its state would throw, so the call is dropped
        // instead.
        if (manager.isStateSaved) {
            return
        }
        // Stops a second show while this instance's dialog is already on screen.
        if (dialog?.isShowing == true) {
            return
        }
        this.callback = callback
        show(manager, "CameraResultExportDialog")
    }

    interface ResultCallback {

        fun onTextResult(text: String)

        fun onDismiss()

    }

    fun updateText(text: String?) {
        if (text != null) {
            this.text = text
            textView?.let { textView ->
                textView.text = text
                val textPaint = textView.paint
                // The width left for text inside the padding; the layout below wraps at this width
                // to find where the first line ends.
                val maxWidth = textView.measuredWidth - textView.paddingLeft - textView.paddingRight
                // Stays 0 when there is no paint, which sends the whole text to the subtitle.
                var breakPosition = 0
                if (textPaint != null) {
                    val staticLayout = StaticLayout.Builder
                        .obtain(text, 0, text.length, textPaint, maxWidth)
                        .build()
                    val ellipsisStart = staticLayout.getLineVisibleEnd(0)
                    breakPosition = ellipsisStart
                }
                // The part that does not fit on the first line is shown in the subtitle view
                if (text.length > breakPosition) {
                    val subText = text.subSequence(breakPosition, text.length)
                    subtitleView?.text = subText
                } else {
                    subtitleView?.text = ""
                }
            }
        }
    }

    companion object VoiceListeningDialogFactory {

        /**
         * Returns a dialog with an empty arguments bundle; callers then show it through
         * showDialog.
         */
        fun newInstance(): VoiceListeningDialog {
            val args = Bundle()
            val fragment = VoiceListeningDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both the back press and a tap outside dismiss the dialog, and either one runs onDismiss
        // below.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.setContentView(R.layout.dialog_voice_listening_layout)
        textView = dialog.findViewById(R.id.tv_result)
        subtitleView = dialog.findViewById(R.id.tv_subtitle)
        confirmButton = dialog.findViewById(R.id.btn_confirm)
        waveView = dialog.findViewById(R.id.wave_line_view)
        // The wave runs from creation until onDismiss stops it.
        waveView?.startAnim()
        confirmButton?.setThrottledClickListener(DismissClickHandler(this))

        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // Full width and content height, placed at the bottom by the gravity set above.
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.setStatusBarColor(Color.TRANSPARENT)
        dialog.window?.setWindowAnimations(R.style.show_bottom_in_out)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        waveView?.stopAnim()
        callback?.onDismiss()
    }
}
