/*
 * Bundles unrelated callbacks into one object holding an untyped owner and a mode. Each callback
 * casts owner to the type its caller supplies, so a mismatched owner throws ClassCastException.
 * Only onActivityResult reads mode: 1 finishes a subscription login, and any other value loads a
 * picked document. The other callbacks reload history, pad a FrameLayout, select photo regions and
 * forward camera frames.
 */
package com.norvavel.translate

import android.app.Activity
import android.graphics.Matrix
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import com.base.subscribe.UserManager
import com.base.subscribe.dialog.BaseSubDialog
import com.github.chrisbanes.photoview.OnViewTapListener
import com.raltevo.simple.module.camera.result.compare.RegionsPhotoView
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.history.TextTranslationHistoryActivity

class ActionCallback(val owner: Any, val mode: Int) : ImageAnalysis.Analyzer,
    ActivityResultCallback<Any?>, OnPullRefreshListener, OnPullLoadMoreListener,
    OnApplyWindowInsetsListener, OnViewTapListener {

    override fun onPull(refreshLayout: PullRefreshLayout) {
        val activity = owner as TextTranslationHistoryActivity
        val viewModel = activity.historyViewModel.value
        // viewModelScope cancels the reload when the view model is cleared, not when the activity
        // is recreated.
        launchCoroutine(viewModel.viewModelScope, null, 0, LoadDataTask(viewModel, refreshLayout, null), 3)
    }

    override fun onActivityResult(result: Any?) {
        when (mode) {
            1 -> {
                val dialog = owner as BaseSubDialog
                val activityResult = result as ActivityResult
                // Only RESULT_OK continues: the login callback gets the locally stored user, then
                // a product awaiting login is bought with the dialog's current pay mode. A cancel
                // leaves it pending.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    dialog.subDialogCallback?.loginSuccess(UserManager.getLocalUserInfo())
                    val product = dialog.pendingProduct
                    if (product != null) {
                        dialog.doPay(product, dialog.payMode)
                    }
                }
            }
            else -> {
                val documentTransActivity = owner as DocumentTransActivity
                val activityResult = result as ActivityResult?
                if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                    val uri = activityResult.data?.data
                    if (uri != null) {
                        uri.toString()
                        // Without VipHelper access the picked URI is dropped and the VIP or
                        // subscription screen opens instead.
                        if (!VipHelper.hasAccess()) {
                            VipHelper.startVipOrSubActivity(documentTransActivity, "document_translator")
                        } else {
                            val viewModel = documentTransActivity.getViewModel()
                            launchCoroutine(viewModel.viewModelScope, null, 0, GetFileInfoTask(uri, viewModel, null), 3)
                        }
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val view = owner as FrameLayout
        // Only the top padding follows the status-bar inset; the other sides are reset to 0 and
        // the insets are returned unconsumed.
        view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
        return insets
    }

    /**
     * A tap on the compare photo selects the region under it: the tap is mapped back through the
     * photo's matrix and the regions' rotation into image pixels.
     */
    override fun onViewTap(view: View, x: Float, y: Float) {
        val photoView = owner as RegionsPhotoView
        val point = floatArrayOf(x, y)
        val inverse = Matrix()
        // If the matrix cannot be inverted, inverse stays identity and the tap is used in view
        // coordinates.
        photoView.imageMatrix.invert(inverse)
        inverse.mapPoints(point)
        Matrix().apply {
            // Example: rotationDegrees 90, view 1000x800, centre (500,400); the point (500,300)
            // rotates by -90 to (400,400).
            setRotate(-photoView.rotationDegrees.toFloat(), photoView.viewWidth / 2f, photoView.viewHeight / 2f)
        }.mapPoints(point)
        // Coordinates truncate to ints; the first matching region wins, and a miss changes
        // nothing.
        val index = photoView.regions.indexOfFirst { it.contains(point[0].toInt(), point[1].toInt()) }
        if (index >= 0) {
            photoView.selectedRegion = photoView.regions[index]
            photoView.invalidate()
            photoView.onRegionSelected?.invoke(index)
        }
    }

    override fun analyze(image: ImageProxy) {
        (owner as ImageAnalysis.Analyzer).analyze(image)
    }
}
