package com.norvavel.translate

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.base.subscribe.UserManager
import com.raltevo.simple.module.debug.DebugActivity

/**
 * One adapter serves four callback roles, and each casts target to the type its role expects: a
 * future resolver, a membership activity result, a debug-screen permission result, and status bar
 * insets for text translation.
 */
class UiCallbackAdapter(private val target: Any?) : CallbackToFutureAdapter.Resolver<Any?>, ActivityResultCallback<Any?>,
    PermissionRequestCallback, OnApplyWindowInsetsListener {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return YuvToJpegProcessor.a(target as YuvToJpegProcessor, completer)
    }

    override fun onActivityResult(result: Any?) {
        target as MembershipFragment
        val result1 = result as ActivityResult
        // Only an OK result counts as a login; the local user is reported to the subscription
        // callback, and a pending product, if any, is paid with the stored pay type.
        if (result1.resultCode == Activity.RESULT_OK) {
            target.subCallback?.loginSuccess(UserManager.getLocalUserInfo())
            if (target.product != null) {
                target.doPay(target.product!!, target.payType)
            }
        }
    }

    override fun onResult(granted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        target as DebugActivity
        // When permission is granted, a picker opens with no camera entry and a limit of 20 items;
        // a denial does nothing.
        if (granted) {
            val input = MediaPickerLauncher.PickerParams().apply {
                context = target
                showCamera = false
                maxCount = 20
            }
            MediaPickerLauncher(input).startPicker(TakePhotoCallback(target))
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        target as HomeTextTranslationFragment
        // Only the top padding follows the status bar height, and the other three sides are set to
        // 0.
        target.binding?.toolPanel?.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,0,0)
        return insets
    }

}
