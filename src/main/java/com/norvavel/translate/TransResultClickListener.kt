package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.document.DocTransResultActivity

class TransResultClickListener(private val activity: DocTransResultActivity): ((View)->Unit) {
    override fun invoke(view: View) {
        // Storage permission is requested first, and failures go to TransResultErrorCallback. The
        // coroutine is cancelled with the activity's lifecycle.
        val request = RequestBuilder<Any?>()
        request.onRequest = RequestStoragePermissionAction(activity, null)
        request.onError = TransResultErrorCallback.INSTANCE
        CoroutineHelper.launchCoroutine<Unit>(
            scope = activity.lifecycleScope,
            dispatcher = RequestExceptionHandler(request),
            action = RequestLaunchBlock(DefaultDispatcher.instance, request, null)
        )
    }
}
