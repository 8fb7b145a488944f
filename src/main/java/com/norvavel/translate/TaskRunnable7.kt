package com.norvavel.translate

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment

class TaskRunnable7 : Runnable {
    val type: Int
    val dialogObj: Any
    val languageObj: Any?
    constructor(type: Int, dialogObj: Any, languageObj: Any?) {
        this.type = type
        this.dialogObj = dialogObj
        this.languageObj = languageObj
    }

    override fun run() {
        when (type) {
            0 -> {
        val dialog = dialogObj as Camera2CameraControl
        @Suppress("UNCHECKED_CAST")
        val selectedLanguage = languageObj as CallbackToFutureAdapter.Completer<Void>
        // TaskRunnable7 picks its action by type, and each branch casts both objects. A type
        // paired with the wrong objects throws ClassCastException.
        // Camera2CameraControl's own runnable (R8 merged it here): the served class keeps its
        // updateConfig(completer) private.
        ServedLambdas.call(Camera2CameraControl::class.java, dialog, "updateConfig", selectedLanguage)
    }
            1 -> {
        val dialog = dialogObj as LanguageSelectDialog
        val searchString = languageObj as String
        // Nothing is dispatched when viewModel is null.
        dialog.viewModel?.handleAction(DictionaryAction.SearchAction(searchString))
    }
            2 -> {
        val buttonView = dialogObj as View
        val background = languageObj as Drawable?   // 这是背景Drawable
        buttonView.setBackground(background)
    }
            else -> {
        // Every type other than 0, 1 and 2 lands here.
        val fragment = dialogObj as Fragment
        val intent = languageObj as Bundle
        CommonUtils.startLoginWebActivity(fragment.host as Context, intent)
    }
        }
    }
}
