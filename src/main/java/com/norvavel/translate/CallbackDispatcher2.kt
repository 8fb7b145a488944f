/*
 * Routes several unrelated framework callbacks through one class: activity results, window insets,
 * keyboard height changes and a camera future resolver. Each override casts owner to the type its
 * callback expects, so the owner and kind given at construction must match the place the instance
 * is registered, or a ClassCastException follows. For activity results, kind 1 hands a permission
 * fragment's rationale permissions to its task. Any other kind copies a picked image URI into a
 * new file and opens the editor on it. The instance holds no state beyond its two constructor
 * values.
 */
package com.norvavel.translate

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.Camera2CameraControlLambdas
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import java.io.FileOutputStream

// kind selects which owner type this callback serves
class CallbackDispatcher2(
    val owner: Any,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any>, ActivityResultCallback<Any?>, HeightCallback,
    OnApplyWindowInsetsListener {

    override fun onActivityResult(`object`: Any?) {
        when (kind) {
            1 -> {
                val permissionFragment = owner as PermissionFragment
                val result = `object` as ActivityResult?
                val task = permissionFragment.task
                val pb = permissionFragment.pb
                // A new ArrayList is built from the rationale permissions, so the task receives
                // its own list rather than the fragment's collection.
                task.onResults(ArrayList(pb.rationalePermissions))
                return
            }
            else -> {
                val fragment = owner as CameraTranslationFragment
                val uri = `object` as Uri?
                val context = fragment.context
                // A null or empty URI, or a fragment without a context, ends the callback with no
                // file written.
                if (context != null && uri != null && uri.toString().length > 0) {
                    val openInputStream = context.contentResolver.openInputStream(uri)
                    // The millisecond timestamp keeps each pick's name distinct; createCameraFile
                    // turns it into camera_source_<millis>.png.
                    val fileName = "camera_source_" + System.currentTimeMillis()
                    val file = CameraFileHelper.createCameraFile(fragment.context, fileName)
                    if (file != null && openInputStream != null) {
                        // use closes both streams even if the copy throws, and the editor only
                        // gets the path after the copy completes.
                        openInputStream.use { input ->
                            FileOutputStream(file).use { output ->
                                input.copyTo(output)
                            }
                        }
                        val path = file.absolutePath
                        fragment.openImageEditor(path)
                        return
                    }
                    // When no target file could be made, the stream that was already opened is
                    // closed here.
                    openInputStream?.close()
                    return
                }
                return
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Kind 1 puts an ImageView's top margin below the system bars plus dpToPx(10f). For
        // example, a 24 px bar with dpToPx returning 20 gives 44 px. Other kinds set a spacer
        // view's height to the top inset.
        return when (kind) {
            1 -> {
                val imageView = owner as ImageView
                val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top + DisplayUtils.dpToPx(
                        10f
                    ),
                    params.rightMargin,
                    params.bottomMargin
                )
                // The insets are returned as received, so views further down still get them.
                windowInsetsCompat
            }
            else -> {
                val marginView = owner as View
                val param = marginView.layoutParams as ViewGroup.MarginLayoutParams
                param.height = windowInsetsCompat.systemWindowInsetTop
                // Reassigning layoutParams makes the view request a new layout with its changed
                // height.
                marginView.layoutParams = param
                windowInsetsCompat
            }
        }
    }

    override fun onHeightChanged(height: Int) {
        // owner must be a PlVerifyInputFrag here, whatever kind is.
        PlVerifyInputFrag.handleHeightChanged(owner as PlVerifyInputFrag, height)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        // This ignores kind; the owner must be a Camera2CameraControl. Its resolver (R8's
        // Camera2CameraControl.f) applies the options to the completer and names the future.
        @Suppress("UNCHECKED_CAST")
        Camera2CameraControlLambdas.updateConfig(
            owner as Camera2CameraControl,
            completer as CallbackToFutureAdapter.Completer<Void>
        )
        // CallbackToFutureAdapter uses the value returned here only as a label in the future's
        // debug text.
        return "setCaptureRequestOptions"
    }
}
