/*
 * Shows a photo whose path arrives in the launching intent, lets the user adjust crop points over
 * it, and hands the result to a coroutine step. Glide loads the bitmap into the crop view through
 * BitmapTarget, which also records the bitmap and its starting points in CropViewModel. Rotation
 * and automatic detection go through the view model. Detection outcomes come back through
 * stateLiveData, and one-shot states are reset to Idle once handled. Extras.start supplies the two
 * extras that initViews reads.
 */
package com.raltevo.simple.module.camera.result

import android.graphics.Bitmap
import android.content.Intent
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CropScreenBinding
import com.norvavel.translate.NetworkUtils
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.StatusBarMarginListener
import com.norvavel.translate.ViewTarget
import com.norvavel.translate.dismissLoading
import com.norvavel.translate.setOnClickListeners
import com.norvavel.translate.setThrottledClickListener
import com.norvavel.translate.showLoading
import com.raltevo.simple.R
import com.raltevo.simple.module.camera.ConstrainedCropImageView
import kotlinx.coroutines.launch

class CropImageActivity : BaseBindingActivity<CropScreenBinding>(R.layout.activity_crop_image) {

    /**
     * viewModels() ties the view model to this activity, so it outlives configuration changes.
     * BitmapTarget reaches it through the activity reference.
     */
    val viewModel: CropViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawable(null)
        binding?.bottomBar?.let { bottomBar ->
            ViewCompat.setOnApplyWindowInsetsListener(
                bottomBar,
                StatusBarMarginListener(bottomBar, 0)
            )
        }
        // This handler closes the screen and produces no result.
        binding?.rotateButton?.setThrottledClickListener { finish() }
        setOnClickListeners(arrayOf(binding?.backButton, binding?.titleText)) {
            // Detection is requested only when a network is available. Otherwise only a toast
            // appears and the state stays unchanged.
            if (NetworkUtils.isNetworkAvailable(this)) {
                viewModel.autoCrop()
            } else {
                ToastUtil.showToastResourceOffset(R.string.network_unavailable)
            }
        }
        setOnClickListeners(arrayOf(binding?.flipButton, binding?.confirmText)) {
            binding?.cropImageView?.m()
        }
        setOnClickListeners(arrayOf(binding?.resetButton, binding?.rotateText)) {
            // Before the photo has loaded (or when it failed to) there is nothing to turn.
            viewModel.sourceBitmap ?: return@setOnClickListeners
            binding?.cropImageView?.let { cropView ->
                // Rotates the source image by 90 degrees and maps the crop points onto it
                val (bitmap, points) = viewModel.rotate(cropView.cropPoints)
                // The new image is set before the points, so the points refer to the rotated
                // bitmap rather than the previous one.
                cropView.setImageToCrop(bitmap)
                cropView.setCropPoints(points)
            }
        }
        val imagePath = intent?.getStringExtra("key_res_img_path")
        // The mode falls back to 0 both when the extra is absent and when there is no intent. A
        // missing path reaches Glide as null.
        val stage = intent?.getIntExtra("key_camera_trans_mode", 0) ?: 0
        binding?.cropImageView?.let { cropView ->
            cropView.setAutoScanEnable(false)
            cropView.setShowGuideLine(false)
            Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .fitCenter()
                .into(BitmapTarget(cropView, this))
        }
        binding?.cancelText?.setThrottledClickListener {
            binding?.cropImageView?.let { cropView ->
                lifecycleScope.launch { CropResultCoroutine(cropView, this@CropImageActivity, imagePath, stage).run() }
            }
        }
        viewModel.stateLiveData.observe(this) { state ->
            when (state) {
                CropViewModel.CropState.Idle -> {}
                CropViewModel.CropState.NoDocument -> {
                    ToastUtil.showToastResourceOffset(R.string.no_document)
                    // Resetting to Idle makes the toast one-shot. Otherwise, re-observing after
                    // recreation would deliver NoDocument again.
                    viewModel.stateLiveData.value = CropViewModel.CropState.Idle
                    dismissLoading()
                }
                is CropViewModel.CropState.Detected -> {
                    binding?.cropImageView?.setCropPoints(state.cropPoints)
                    dismissLoading()
                    viewModel.stateLiveData.value = CropViewModel.CropState.Idle
                }
                // Loading only shows the indicator. It is dismissed by a later NoDocument or
                // Detected state.
                CropViewModel.CropState.Loading -> {
                    showLoading()
                }
            }
        }
    }

    private class BitmapTarget(
        private val imageView: ConstrainedCropImageView,
        private val activity: CropImageActivity,
    ) : ViewTarget<View, Bitmap>(imageView) {

        override fun onResourceReady(resource: Bitmap) {
            imageView.run {
                setImageToCrop(resource)
                setDragLimit(true)
            }
            // cropPoints is read after setImageToCrop, so the view model stores the points the
            // view reports for this bitmap. The rotate handler's null check depends on this call.
            activity.viewModel.setSourceBitmap(resource, imageView.cropPoints)
        }

        /**
         * After a failure no source bitmap is stored, so the rotate handler returns early.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {

        }

    }

    companion object Extras {
        const val ZERO_VALUE = 0

        fun start(context: Context, path: String, mode: Int) {
            // These extra keys must match the ones read in initViews.
            context.startActivity(
                Intent(context, CropImageActivity::class.java)
                    .putExtra("key_res_img_path", path)
                    .putExtra("key_camera_trans_mode", mode)
            )
        }
    }
}
