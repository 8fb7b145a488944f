/*
 * A two-button message dialog whose texts and listeners are set on the fragment, then copied onto
 * the inflated message view and the agree and not-agree buttons in onCreateView. Button clicks
 * read the listener fields at click time, so a listener replaced after showing still applies.
 * Texts set later are not shown, except through setMessage.
 */
package com.norvavel.translate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

class MessageDialogFragment : DialogFragment() {
    private var cancelable = true
    private var messageText: CharSequence? = null
    private var messageView: TextView? = null
    var positiveText: CharSequence? = null
    var positiveClickListener: View.OnClickListener? = null
    /**
     * Alias: reads and writes positiveClickListener.
     */
    var onConfirmListener: View.OnClickListener?
        get() = positiveClickListener
        set(value) { positiveClickListener = value }
    var positiveButton: TextView? = null
    var negativeText: CharSequence? = null
    var negativeClickListener: View.OnClickListener? = null
    var negativeButton: TextView? = null

    fun setMessage(message: String?) {
        // Stored as well, so a message set before the view exists is applied in onCreateView.
        messageText = message
        messageView?.text = (message)
    }

    fun showIn(activity: AppCompatActivity) {
        this.show(activity.supportFragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val inflate = inflater.inflate(R.layout.first_open_effect_user_layout, container, false)


        // cancelable is forced to false on every view creation, so outside taps never dismiss the
        // dialog whatever it held before.
        cancelable = false
        dialog?.setCanceledOnTouchOutside(cancelable)

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        //设置对Dialog的背景设置为透明色。
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(cancelable)

        messageView = inflate.findViewById<TextView?>(R.id.first_open_agree_message)

        // Null or empty text keeps the layout's own text; the same holds for both button labels.
        if (!messageText.isNullOrEmpty()) messageView?.text = (messageText)

        positiveButton = inflate.findViewById(R.id.agree_protocol)
        if (!positiveText.isNullOrEmpty()) positiveButton?.text = positiveText
        positiveButton?.setOnClickListener {
            positiveClickListener?.onClick(it)

        }
        negativeButton = inflate.findViewById(R.id.not_agree_protocol)
        if (!negativeText.isNullOrEmpty()) negativeButton?.text = negativeText
        negativeButton?.setOnClickListener {
            negativeClickListener?.onClick(it)

        }

        return inflate
    }

    companion object {
        const val defaultValue = 0
    }
}
