package com.norvavel.translate

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast

/**
 * Shows the toasts of AppContextHolder: the view comes from the style's createView, its gravity
 * from getLayoutId and its vertical offset from getWidthPx (see ViewFactoryWrapper).
 */
class AppHelper {
    var application: Application? = null

    private val handler = Handler(Looper.getMainLooper())

    fun showToast(text: CharSequence?, style: ViewFactory<*>) {
        val app = application ?: return
        if (text.isNullOrEmpty()) return
        handler.post {
            val view = style.createView(app)
            (view.findViewById<TextView>(android.R.id.message) ?: view as? TextView)?.text = text
            val toast = Toast(app)
            @Suppress("DEPRECATION")
            toast.view = view
            toast.duration = if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            if (style.layoutId != 0) toast.setGravity(style.layoutId, 0, style.widthPx)
            toast.show()
        }
    }
}
