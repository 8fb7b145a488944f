/*
 * Runnable that performs one of two tasks chosen by type, casting its two untyped objects to
 * match. Type 0 refreshes a floating translate dialog for new source text and starts its
 * translation. Any other type forwards a network-type change to an observer's listener. A type
 * paired with the wrong objects throws ClassCastException.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog
import com.raltevo.simple.utils.NetChangeObserver
import com.raltevo.simple.utils.NetworkChangeCallback

class NetworkTaskRunnable : Runnable {
    val type: Int
    val dialogObj: Any
    val sourceTextObj: Any
    constructor(type: Int, dialogObj: Any, sourceTextObj: Any) {
        this.type = type
        this.dialogObj = dialogObj
        this.sourceTextObj = sourceTextObj
    }

    override fun run() {
        when (type) {
            0 -> {
        val dialog = dialogObj as GlobalFloatTranslateDialog
        val sourceText = sourceTextObj as String
        // Drop any pending task for this token and schedule a new one
        MainThreadPoster.removeCallbacks("NET_WORK_TOKEN")
        // The delayed FloatDialogRunnable fires after 10 s unless a later type-0 run removes it
        // first.
        MainThreadPoster.postDelayedWithTag("NET_WORK_TOKEN", 10000L, FloatDialogRunnable(dialog, 1))
        // Both languages are reread from the stored settings JSON, and the non-null as cast throws
        // if parsing yields null.
        dialog.sourceLanguage = (JsonUtils.fromJson(Language::class.java, LanguageSettings.instance.getSourceLanguageJson()) as Language).language
        dialog.targetLanguage = (JsonUtils.fromJson(Language::class.java, LanguageSettings.instance.getTargetLanguageJson()) as Language).language
        dialog.isTranslating = false
        dialog.titleText?.text = sourceText
        dialog.resultScroll?.scrollTo(0, 0)
        dialog.sourceScroll?.visibility = View.GONE
        dialog.setSpeakButtonVisible(false)
        dialog.setPanelVisible(true)
        // The previous job is cancelled before its reference is overwritten, so no earlier
        // translation is left running without a handle.
        dialog.translateTask?.cancel(null)
        dialog.translateTask = CoroutineLauncher.launch(
            AppCoroutines.scope,
            AppCoroutines.context.plus(MainDispatcherHolder.dispatcher),
            0,
            FloatTranslateBlock(null, dialog, sourceText),
            2
        )
    }
            else -> {
        val callback = dialogObj as NetworkChangeCallback
        val networkType = sourceTextObj as NetChangeObserver.NetworkType
        val observer = callback.observer
        // A change is dropped when no listener is set or the network is unavailable.
        if (observer.listener != null && observer.isNetworkAvailable()) {
            observer.listener?.onNetworkTypeChanged(networkType)
        }
    }
        }
    }
}
