/*
 * On click, builds a request whose block asks for storage permission on the result screen and
 * whose errors go to a shared callback, then launches it on the main dispatcher.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import com.raltevo.simple.module.document.DocTransResultActivity

class TransResultClickListener(private val activity: DocTransResultActivity): ((View)->Unit) {
    override fun invoke(view: View) {
        val request = CoroutineRequest<Any?>()
        request.block = RequestStoragePermissionAction(activity, null)
        request.onError = TransResultErrorCallback.INSTANCE
        // Tied to the activity's lifecycleScope, so the request is cancelled when the activity is
        // destroyed.
        CoroutineHelper.launchCoroutine(
            activity.lifecycleScope,
            RequestExceptionHandler(request),
            1,
            RequestCoroutine(Dispatchers.Main, request, null)
        )
    }
}
