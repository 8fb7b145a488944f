/*
 * A DialogFragment that shows a looping Lottie animation and an optional message, built by
 * Builder.create from arguments. onCreateDialog sizes the window and registers the fragment as key
 * listener. onViewCreated starts the animation, and onDestroy stops it. While a BackListener is
 * set, Back goes to that listener instead of closing the dialog.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView

class LoadingDialogFragment : DialogFragment(R.layout.dialog_loading),
    DialogInterface.OnKeyListener {

    companion object {
        const val DEFAULT_STYLE = 0 // default style
    }

    var loadingView: LottieAnimationView? = null
    var backListener: BackListener? = null
    /**
     * When true, onCreateDialog clears FLAG_DIM_BEHIND, so set it before the dialog is created.
     */
    var dimBehind: Boolean = false


    interface BackListener {
        fun onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DEFAULT_STYLE, R.style.MyDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.apply {
            setOnKeyListener(this@LoadingDialogFragment)

            // Missing arguments and a missing key both default to cancelable.
            setCancelable(arguments?.getBoolean("isCancelable", true) ?: true)
            setCanceledOnTouchOutside(false)

            window?.setDimAmount(0.2f)

            if (dimBehind) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            window?.setGravity(Gravity.CENTER)
            val attributes = window?.attributes
            attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = attributes

            findViewById<FrameLayout>(R.id.upload_loading_root)
            loadingView = findViewById(R.id.loading)
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        setAnimating(false)
    }

    /**
     * Starting resets progress to 0 and loops forever; stopping pauses and then cancels. While
     * loadingView is null, both branches do nothing.
     */
    fun setAnimating(isAnimating: Boolean) {
        if (isAnimating) {
            loadingView?.progress = 0f
            loadingView?.repeatCount = ValueAnimator.INFINITE
            loadingView?.playAnimation()
        } else {
            loadingView?.pauseAnimation()
            loadingView?.cancelAnimation()
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Back events with repeatCount 0 go to the listener and are consumed. Auto-repeated Back
        // events and all other keys return false and get the dialog's default handling.
        if (backListener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.repeatCount == 0) {
                backListener?.onBack()
                return true
            }
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateDialog runs before the layout is inflated, so the animation view is found here
        // in the inflated layout.
        loadingView = view.findViewById(R.id.loading)
        setAnimating(true)
        val msg = arguments?.getString("msg")
        msg?.let {
            view.findViewById<AppCompatTextView>(R.id.msgTxtView).run {
                visibility = View.VISIBLE
                text = msg
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A fragment transaction committed after state is saved would throw, so the call is
        // silently dropped; it is also dropped while this dialog is already showing.
        if (manager.isStateSaved) {
            return
        }
        if (dialog?.isShowing == true) {
            return
        }
        super.show(manager, tag)
        setAnimating(true)
    }

    class Builder {
        companion object {
            fun create(msg: String?): LoadingDialogFragment {
                val bundle = Bundle()
                // Dialogs built here are always cancelable. A null msg adds no key, so
                // onViewCreated leaves the message view untouched.
                bundle.putBoolean("isCancelable", true)
                if (msg != null) {
                    bundle.putString("msg", msg)
                }
                val fragment = LoadingDialogFragment()
                fragment.arguments = bundle
                return fragment
            }
        }
    }
}
