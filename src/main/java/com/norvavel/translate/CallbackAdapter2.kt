/*
 * Routes several framework callbacks through one class. Each interface method casts target to the
 * one type it serves, so a CallbackAdapter2 must be built with a target of the matching type or
 * the call throws ClassCastException. The method field matters only to attachCompleter, where 0
 * selects the Camera2CameraControl body and every other value selects the CameraRepository one.
 * apply, the fragment result, activity result and insets callbacks all ignore it.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.CameraRepository
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.CameraController
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener

class CallbackAdapter2(
    val target: Any,
    val
    method:
    Int

)
    : CallbackToFutureAdapter.Resolver<Any?>

    , Function<Any?, Any?>

    , FragmentResultListener

    , ActivityResultCallback<ActivityResult>

    , OnApplyWindowInsetsListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (method) {

        // The served classes' own future bodies (R8 merged them here; private in the served jars).
        0 -> ServedLambdas.call(Camera2CameraControl::class.java, target as Camera2CameraControl, "lambda\$setCaptureRequestOptions\$1", completer)

        else -> ServedLambdas.call(CameraRepository::class.java, target as CameraRepository, "lambda\$deinit\$0", completer)
    }

    // Builds a ProcessCameraProviderWrapperImpl through its declared ProcessCameraProvider
    // constructor, made accessible first, and passes it to ServedLambdas.call; a null input
    // reaches that constructor as null.
    override fun apply(input: Any?): Any? =
        ServedLambdas.call(CameraController::class.java, target as CameraController, "lambda\$new\$0",
            Class.forName("androidx.camera.view.ProcessCameraProviderWrapperImpl").getDeclaredConstructor(ProcessCameraProvider::class.java)
                .apply { isAccessible = true }.newInstance(input as ProcessCameraProvider?))

    override fun onFragmentResult(requestKey: String, result: Bundle) = (target 
        as Function2<String, Bundle, Unit>
    ).invoke(requestKey, result)

    override fun onActivityResult(result: ActivityResult) {
        (target as PermissionFragment).handleActivityResult()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Push the content below the status bar
        (target as TranslationHistoryDetailFragment)
            .binding?.contentLayout?.let {

                (it.layoutParams as ViewGroup.MarginLayoutParams)
                    .also { layoutParams ->

                        layoutParams.topMargin = insets.getInsets(
                            WindowInsetsCompat.Type.statusBars()
                        ).top
                        // Assigning layoutParams back makes the view lay out again with the new
                        // margin; a 63 px status bar inset gives a top margin of 63. A null
                        // binding or contentLayout leaves the layout untouched.
                        it.layoutParams = layoutParams
                    }
            }
        // The insets are returned unconsumed, so they keep propagating.
        return insets
    }
}
