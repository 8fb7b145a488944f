package com.norvavel.translate

import android.content.DialogInterface
import com.raltevo.simple.module.screen.ScreenTranslationActivity

/** The drag translation guide closed: its row takes clicks again. */
class ScreenTransDismissListener(private val activity: ScreenTranslationActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.isRestored = false
    }
}

/** The full-screen translation guide closed: its row takes clicks again. */
class DialogDismissListener2(private val activity: ScreenTranslationActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.isTranslating = false
    }
}
