/*
 * A camera translation screen: initViews builds the view model, back handling, flow observers,
 * window insets, the mode tab strip and all click and touch listeners, then starts camera setup as
 * a coroutine request. The CameraX objects, dialogs and flags are public fields, so the helper
 * objects given this fragment can read and change them. Each resume starts the orientation
 * listener, sends InitAction and reads the torch state into torchOn. Each pause stops the listener
 * and the rotation animation, and destroy unbinds the capture and analysis use cases. capturePhoto
 * saves a shot to a temporary file and reports the path or a failure.
 */
package com.raltevo.simple.module.camera.preview

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.norvavel.translate.CameraBackPressCallback
import com.norvavel.translate.BackgroundExecutors
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.CallbackDispatcher2
import com.norvavel.translate.CameraCloseClickAction
import com.norvavel.translate.CameraFileHelper
import com.norvavel.translate.CameraFlowObserver
import com.norvavel.translate.CameraFragmentBinding
import com.norvavel.translate.CameraIndicatorListener
import com.norvavel.translate.setupCameraPreview
import com.norvavel.translate.CameraSetupErrorHandler
import com.norvavel.translate.MultiPhotoTranslateClickListener
import com.norvavel.translate.CameraStartLambda
import com.norvavel.translate.CameraStartClick
import com.norvavel.translate.CameraTitleToast
import com.norvavel.translate.CameraTouchListener
import com.norvavel.translate.CameraTranslationClickListener
import com.norvavel.translate.ConfirmCallback
import com.norvavel.translate.CoroutineRequest
import com.norvavel.translate.DensityUtils
import com.norvavel.translate.DictionaryClickLambda
import com.norvavel.translate.AppDispatchers
import com.norvavel.translate.CameraModeSelectListener
import com.norvavel.translate.ModeStateViewModel
import com.norvavel.translate.CameraTextProvider
import com.norvavel.translate.MiscUtils
import com.norvavel.translate.MultipleConfirmDialog
import com.norvavel.translate.OrientationRotationListener
import com.norvavel.translate.PickImageContract
import com.norvavel.translate.RequestCoroutine
import com.norvavel.translate.RequestExceptionHandler
import com.norvavel.translate.ScanMode
import com.norvavel.translate.CameraLanguageSp
import com.norvavel.translate.TranslateModeGuideDialogFragment
import com.norvavel.translate.TranslateModeViewModel
import com.norvavel.translate.WindowInsetsHandler
import com.norvavel.translate.ZoomChangeCallback
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import com.raltevo.simple.module.camera.result.CropImageActivity
import com.raltevo.simple.module.camera.smear.SmearSelectActivity
import kotlinx.coroutines.launch

class CameraTranslationFragment : BindingFragment<CameraFragmentBinding>() {

    companion object {
        /**
         * The default of pendingState.
         */
        const val INITIAL_STATE = 0

        @JvmStatic
        fun showDialogIfNeeded(fragment: CameraTranslationFragment) {
            // The guard keeps a second dialog from opening while one is on screen. A dismissed
            // dialog is still referenced, but it is replaced on the next call.
            val dialog = fragment.permissionDialog
            if (dialog == null || !dialog.isShowing) {
                fragment.cameraViewModel?.isReady()
                if (fragment.isPermissionGranted()) {
                    fragment.activity?.let { activity ->
                        fragment.permissionDialog = MultipleConfirmDialog(activity, ConfirmCallback(fragment)).also {
                            it.show()
                        }
                    }
                }
            }
        }

        /** A backward swipe on the first mode tab acts as the back key (CameraBackPressCallback). */
        @JvmStatic
        fun onSwipeBackFromFirstTab(fragment: CameraTranslationFragment) {
            // This goes through the dispatcher, not straight to finishing, so the most recently
            // added enabled callback handles it, just as a real back press would.
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun setOverlayVisible(fragment: CameraTranslationFragment, visible: Boolean) {
            // Hiding the overlay also clears its text, so old text does not reappear the next time
            // it is shown.
            fragment.binding?.preview?.overlay?.visibility = if (visible) View.VISIBLE else View.GONE
            if (!visible) {
                fragment.binding?.preview?.overlayText?.text = ""
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_camera_translation_layout

    override fun initViews(view: View) {
        // The view model is scoped to the fragment. Until this line runs, cameraViewModel is null
        // and isPermissionGranted returns false.
        cameraViewModel = ViewModelProvider(this)[CameraPreviewViewModel::class.java]

        activity?.onBackPressedDispatcher?.addCallback(this, CameraBackPressCallback(this))

        // This collector runs in the fragment's scope, while the flow observer below runs in the
        // view lifecycle scope and is cancelled when the view is destroyed.
        lifecycleScope.launch { LifecycleStateCollector(this@CameraTranslationFragment).collect() }

        viewLifecycleOwner.lifecycleScope.launch { CameraFlowObserver(this@CameraTranslationFragment).observe() }

        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsHandler(this, 1))

        binding?.preview?.indicator?.let { indicator ->
            val currentMode = getCameraViewModel().modeState.value
            // Tab indices follow modeTabs, so COMPARE selects index 1. A mode missing from the
            // list gives -1.
            indicator.setCurrentIndex(modeTabs.indexOf(currentMode))
            indicator.setNormalTextColor(indicator.context.getColor(2131034426))
            indicator.setSelectedTextColor(indicator.context.getColor(2131034425))
            indicator.setOnSelectedChangedListener(CameraModeSelectListener(this))
            indicator.setOnScrollInterceptListener(CameraIndicatorListener(this))
            // One tab is built per mode in modeTabs order, so tab i stands for modeTabs[i], and
            // isFirstTabSelected means PHOTO.
            indicator.setTabs(modeTabs.map { mode -> CameraTextProvider(this, mode) })
        }

        binding?.closeButton?.setThrottledClickListener(CameraCloseClickAction(this))

        binding?.cameraTranslatorIvHelp?.setThrottledClickListener(CameraStartClick(this))

        binding?.preview?.cutoutLayout?.also { cutoutLayout ->
            val cornerRadius = DensityUtils.dpToPx(10.5f)
            // The target and the radius are set before updateCutoutArea, so the cutout is measured
            // from the focus animation view with the new corner radius.
            val targetView = cutoutLayout.findViewById<View>(R.id.lottie_focus)
            cutoutLayout.cutoutTarget = targetView
            cutoutLayout.cornerRadius = cornerRadius.toFloat()
            cutoutLayout.updateCutoutArea()
        }

        binding?.preview?.translateButton?.setThrottledClickListener(
            CameraTranslationClickListener(this))

        binding?.primaryButton?.setThrottledClickListener(OnPrimaryClick(this))

        binding?.sourceLanguageText?.setThrottledClickListener(OnSecondaryClick(this))

        binding?.targetLanguageText?.setThrottledClickListener(OnTertiaryClick(this))

        binding?.preview?.overlay?.setThrottledClickListener(MultiPhotoTranslateClickListener(this))

        binding?.preview?.touchArea?.setOnTouchListener(CameraTouchListener(this))

        binding?.preview?.resultCard?.setOnNavigateToDictionary(DictionaryClickLambda(this))
        binding?.preview?.resultCard?.setOnRequestLogin(CameraTitleToast(this))

        // With no context the listener stays null, and the enable and disable calls in onResume,
        // onPause and onDestroy do nothing.
        context?.let { context ->
            orientationListener = OrientationRotationListener(
                (context),
                ZoomChangeCallback(this)
            )
        }

        // Camera setup runs as a request with its own error handler
        val dispatcher = AppDispatchers.main
        val request = CoroutineRequest<Unit>()
        // Exceptions thrown by setupCameraPreview reach CameraSetupErrorHandler through
        // RequestExceptionHandler. The job runs in lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        request.block = { setupCameraPreview() }
        request.onError = CameraSetupErrorHandler
        lifecycleScope.launch(RequestExceptionHandler(request), block = RequestCoroutine(dispatcher, request))
    }

    @JvmField
    var imageCapture: ImageCapture? = null
    @JvmField
    var orientationListener: OrientationRotationListener? = null
    @JvmField
    var imageAnalysis: ImageAnalysis? = null
    @JvmField
    var camera: Camera? = null
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    var torchOn = false
    @JvmField
    var guideDialog: TranslateModeGuideDialogFragment? = null
    @JvmField
    var permissionDialog: MultipleConfirmDialog? = null
    @JvmField
    var rotateAnimation: RotateAnimation? = null
    /**
     * The default target size is 1080 by 1920, which is portrait.
     */
    @JvmField
    var targetWidth = 1080
    @JvmField
    var targetHeight = 1920
    @JvmField
    var retryCount = 0
    @JvmField
    var pendingState: Int = INITIAL_STATE

    /** Side of the tap-to-focus ring in pixels, sized on the first tap. */
    var focusViewSize = 0

    /** The focus ring stays below the top bar (the close button's row). */
    val toolbarHeight: Int get() = binding?.closeButton?.bottom ?: 0

    /**
     * This is false when the binding or the indicator is missing, not only when another tab is
     * selected.
     */
    fun isFirstTabSelected(): Boolean = binding?.preview?.indicator?.selectedIndex == 0
    @JvmField
    var cameraViewModel: CameraPreviewViewModel? = null

    @JvmField
    val modeTabs = listOf(
        ScanMode.PHOTO, ScanMode.COMPARE, ScanMode.SMEAR, ScanMode.WORD_SELECTION, ScanMode.MULTI_PHOTO
    )

    @JvmField
    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickImageContract()) { CallbackDispatcher2(this, 2).onActivityResult(it) }

    @JvmField
    val cameraViewModelLazy: Lazy<TranslateModeViewModel> = viewModels()

    @JvmField
    val translateViewModelLazy: Lazy<ModeStateViewModel> = viewModels(
        factoryProducer = {
            val builder = InitializerViewModelFactoryBuilder()
            builder.addInitializer(ModeStateViewModel::class, ViewModelInitializer(this))
            builder.build()
        }
    )

    fun getTranslateViewModel() = translateViewModelLazy.value

    fun getCameraViewModel() = cameraViewModelLazy.value

    fun showGuideIfNeeded(isDefault: Boolean) {
        // This method does nothing until a camera is bound, and nothing while a guide is open. The
        // dismiss callback clears guideDialog, which lets the guide open again.
        camera ?: return
        if (guideDialog != null) return

        val mode = getCameraViewModel().modeState.value
        // The guide is only offered for these modes, once per mode unless requested
        val shouldShow = when (mode.ordinal) {
            // For example, a mode with ordinal 0 and no stored flag under
            // "translate_mode_guide_shown_" plus its code shows the guide, and isDefault forces it
            // to show anyway. Ordinals 1 and 4 never show it. This method only reads the flag.
            0, 2, 3 -> {
                isDefault || !CameraLanguageSp.instance
                    .getBoolean("translate_mode_guide_shown_" + mode.code, false)
            }
            else -> false
        }

        if (shouldShow) {
            val dialog = TranslateModeGuideDialogFragment()
            dialog.onDismissCallback = {
                guideDialog = null
            }
            dialog.show(childFragmentManager, null)
            guideDialog = dialog
        }
    }

    /** The album button: storage permission, then quota or VIP, then the picker or the gallery. */
    suspend fun startCamera() = CameraStartLambda(this).invoke()

    fun openImageEditor(path: String) {
        val mode = getCameraViewModel().modeState.value
        // Ordinals 0 and 2 open the crop screen with the mode code, and 3 opens the smear screen.
        // Any other mode returns before the transition is applied.
        when (mode.ordinal) {
            0, 2 -> CropImageActivity.start(
                requireContext(),
                path,
                mode.code
            )

            3 -> SmearSelectActivity.start(
                requireContext(),
                path
            )

            else -> return
        }
        activity?.overridePendingTransition(2130772017, 2130772016)
    }

    fun capturePhoto(
        context: Context,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit,
    ) {
        // The file is named from the current milliseconds. If it cannot be created, the method
        // returns without calling either callback, and it does the same when imageCapture is null.
        val imageFile = CameraFileHelper.createTempCameraFile(context, System.currentTimeMillis().toString())
            ?: return
        val outputOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build()
        imageCapture?.takePicture(
            outputOptions,
            BackgroundExecutors.singleThreadExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The saved callback runs on the single-thread executor. Launching in
                    // lifecycleScope moves the result to the main thread and drops it once the
                    // fragment is destroyed.
                    lifecycleScope.launch {
                        val filePath = imageFile.absolutePath
                        if (TextUtils.isEmpty(filePath)) {
                            onFailure()
                        } else {
                            onSuccess(filePath)
                        }
                    }
                }

                // Unlike success, onFailure here is called directly on the executor thread, not
                // through lifecycleScope.
                override fun onError(exception: ImageCaptureException) {
                    MiscUtils.showToastResourceOffset(R.string.permission_camera_error)
                    onFailure()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
        // Only this fragment's two use cases are unbound, and any other use cases bound to the
        // provider stay as they are.
        imageCapture?.let { cameraProvider?.unbind(it) }
        imageAnalysis?.let { cameraProvider?.unbind(it) }
    }

    override fun onPause() {
        super.onPause()
        orientationListener?.disable()
        rotateAnimation?.cancel()
        binding?.preview?.rotateView?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Enabled on every resume and disabled in onPause, so the listener does not run while the
        // fragment is paused.
        orientationListener?.enable()
        cameraViewModel?.handleAction(CameraPreviewAction.InitAction)
        // The torch state is read again on every resume, so torchOn and the icon follow changes
        // made while the fragment was paused. With no camera the state reads as off.
        val isTorchOn = camera?.cameraInfo?.torchState?.value == 1
        torchOn = isTorchOn
        val iconRes = if (!isTorchOn) R.drawable.flash_off_icon else R.drawable.flash_on_icon
        binding?.torchIcon?.setImageResource(iconRes)
    }

    fun isPermissionGranted(): Boolean {
        // This is true only when the view model exists and isReady returns true.
        return cameraViewModel?.isReady() == true
    }
}
