package com.raltevo.simple.module.floatwindow

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.norvavel.translate.TranslatorNetAdapter
import com.norvavel.translate.ViewActionRunnable
import kotlinx.coroutines.Job

/**
 * Full-screen translation panel laid over the screen: a loading sign while the texts are
 * translated, then each translation over its text (FullTranslateResultHandler adds them). A tap
 * or the back key closes it through onClose.
 */
class FloatFullTranslateLayout(context: Context) : FrameLayout(context) {

    @set:JvmName("onCloseProperty")
    var onClose: (() -> Unit)? = null
    val gestureHelper = TranslatorNetAdapter()
    var translateJob: Job? = null
    private val loading = ProgressBar(context)

    init {
        setBackgroundColor(Color.parseColor("#66000000"))
        isFocusableInTouchMode = true
        addView(loading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        post(ViewActionRunnable(this, 1))
    }

    fun setOnClose(close: () -> Unit) {
        onClose = close
    }

    fun setLoading(show: Boolean) {
        loading.visibility = if (show) VISIBLE else GONE
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onClose?.invoke()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        translateJob?.cancel()
    }
}
