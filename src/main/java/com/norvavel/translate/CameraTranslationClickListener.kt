/*
 * Click handler that starts the camera of a camera translation fragment inside a coroutine
 * request, and shows an error toast if starting fails.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraTranslationClickListener(private val fragment: CameraTranslationFragment) :
    (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        val request = CoroutineRequest<Any?>()
        request.block = { fragment.startCamera() }
        // The handler receives the thrown error, since RequestExceptionHandler is installed as the
        // launch's exception handler.
        request.onError = { error -> ErrorToastHandler(error) }
        // Runs the request on the main dispatcher; failures go to the request's handler
        fragment.lifecycleScope.launch(RequestExceptionHandler(request)) {
            // The launch belongs to the fragment's lifecycleScope, so it is cancelled once that
            // lifecycle is destroyed.
            withContext(Dispatchers.Main) { request.block?.invoke() }
        }
    }
}
