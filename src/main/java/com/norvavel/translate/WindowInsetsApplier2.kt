package com.norvavel.translate

import android.view.View
import android.view.ViewGroup

import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.common.util.concurrent.ListenableFuture

import com.raltevo.simple.module.screen.ScreenTranslationActivity

class WindowInsetsApplier2(
    private val target: Any
) : CallbackToFutureAdapter.Resolver<Any?>, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // target must be a View here and a ListenableFuture in attachCompleter; any other type makes
        // the cast throw.
        val statusBarView = target as View
        ScreenTranslationActivity.STATE_IDLE
        // Match the view height to the top system window inset
        statusBarView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // For example, a top inset of 63 px makes the view 63 px tall.
            height = insets.systemWindowInsetTop
        }
        // Insets are returned unconsumed so later listeners still receive them.
        return insets
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Futures.nonCancellationPropagating's body (R8 merged it here).
        Futures.propagate(target as ListenableFuture<Any?>, completer)
        return "nonCancellationPropagating[$target]"
    }
}
