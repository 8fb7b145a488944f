package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.content.Context
import com.airbnb.lottie.LottieAnimationView

internal class LoadingDialog(context: Context, private val showProgress: Boolean): Dialog(context, R.style.MlKitDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching outside the dialog never dismisses it.
        super.setCanceledOnTouchOutside(false)
        setContentView(R.layout.layout_loading)

        findViewById<LottieAnimationView>(R.id.ricentie)

        findViewById<View>(R.id.loading_progress).visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    /**
     * Nothing is shown for a finishing or destroyed activity, and a BadTokenException from a stale
     * window token is swallowed.
     */
    override fun show() {
        val contextActivity = context
        if (contextActivity is Activity) {
            if (contextActivity.isFinishing || contextActivity.isDestroyed) return
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {

        }
    }
}
