/*
 * Runs one of several deferred jobs on a single payload, picked by taskType: 0 releases a Surface,
 * 1 delivers a LoadTask's stored result, 2 opens FloatWindowDescDialogActivity from a view's
 * context, and 3 focuses the float service's full translate layout. Any other value checks the
 * clipboard for a HomeTextTranslationFragment. The payload must have the type its taskType
 * expects, or the cast throws ClassCastException.
 */
package com.norvavel.translate

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Surface
import android.view.View

import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.floatwindow.FloatWindowDescDialogActivity

class TaskRunnable(
    private val payload: Any,
    private val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                (payload as Surface).release()
            }
            1 -> {
                runSuccessTask(payload as LoadTask<Any?>)
            }
            2 -> {
                showDescDialog(payload as View)
            }
            3 -> {
                requestFocus(payload as FloatButtonService)
            }
            else -> {
                onPasted(payload as HomeTextTranslationFragment)
            }
        }
    }

    /**
     * With no result nothing is sent. A non-null value goes to notifySuccess; otherwise the
     * result's exception goes to the failure listeners.
     */
    private fun runSuccessTask(task: LoadTask<Any?>) {
        val result = task.result
        if (result != null) {
            val value = result.value
            if (value != null) {
                task.notifySuccess(value)
            } else {
                notifyFailure(result.exception, task)
            }
        }
    }

    private fun notifyFailure(error: Throwable?, task: LoadTask<Any?>) {
        // The listener list is copied while holding the task's lock, so callbacks run over a
        // snapshot that later list changes can't disturb; with no listeners the error is only
        // logged.
        synchronized(task) {
            val failureListeners = ArrayList(task.failureListeners)
            if (failureListeners.isEmpty()) {
                LogRecorder.recordError("Lottie encountered an error but no failure listener was added:", error)
            } else {
                val it: Iterator<*> = failureListeners.iterator()
                while (it.hasNext()) {
                    (it.next() as LoadTaskListener<Throwable?>).onResult(error)
                }
            }
        }
    }

    private fun showDescDialog(view: View) {
        val context = view.context
        if (context != null) {
            val intent =
                Intent(context, FloatWindowDescDialogActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun requestFocus(service: FloatButtonService) {
        service.floatFullTranslateLayout?.requestFocus()
    }

    /**
     * Shows the clipboard's first item on the fragment's card only when it differs from the stored
     * lastClipboard value, then stores it, so copied text is offered once: copying "hello" shows
     * it, and the same clip on the next call does nothing.
     */
    private fun onPasted(fragment: HomeTextTranslationFragment) {
        val context = fragment.context
        if (context != null) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE)
            if (cm is ClipboardManager && cm.hasPrimaryClip()) {
                val clip = cm.primaryClip
                if (clip != null && clip.itemCount > 0) {
                    val text = clip.getItemAt(0).text
                    val lastClipboard = AppConfigSp.getInstance()
                        .getString("lastClipboard", "")
                    if (text != null && !TextUtils.equals(text, lastClipboard)) {
                        fragment.pendingText = text.toString()
                        val binding = fragment.binding
                        binding?.cardContainer?.visibility = View.VISIBLE
                        binding?.titleLabel?.text = fragment.pendingText
                        AppConfigSp.getInstance()
                            .putString("lastClipboard", fragment.pendingText)
                    }
                }
            }
        }
    }
}
