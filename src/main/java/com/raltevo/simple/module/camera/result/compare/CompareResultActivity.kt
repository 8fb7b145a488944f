/*
 * Runs the translation comparison screen: it binds the layout, watches the view model's
 * `isLoading` and `translationResult` LiveData, and starts a state collector in the activity's
 * coroutine scope. Its views all feed back into the same `CompareResultViewModel`. These are the
 * back button, the photo view's region callback, the vertical result list and several
 * button-and-label pairs, and each hands this activity to its handler object. `start` launches the
 * screen with the image path and mode number as intent extras.
 */
package com.raltevo.simple.module.camera.result.compare

import android.os.Bundle
import android.content.Intent
import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CloseActivityClick
import com.norvavel.translate.CompareResultBinding
import com.norvavel.translate.CompareResultCallback
import com.norvavel.translate.CompareResultClick
import com.norvavel.translate.CompareResultHandler
import com.norvavel.translate.CompareResultInitializer
import com.norvavel.translate.CompareResultLoader
import com.norvavel.translate.CompareResultPanelToggle
import com.norvavel.translate.CompareResultRefreshAction
import com.norvavel.translate.CompareResultStateCollector
import com.norvavel.translate.CompareResultToggleAction
import com.norvavel.translate.CompareResultVisibilityHandler
import com.norvavel.translate.CompareScrollAction
import com.norvavel.translate.InsetsTopMarginListener
import com.norvavel.translate.CompareResultViewModel
import com.norvavel.translate.ObserverDispatcher3
import com.norvavel.translate.ObserverWrapper
import com.norvavel.translate.TranslateRegionAdapter
import com.norvavel.translate.launchCoroutine
import com.norvavel.translate.setOnClickListeners
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

class CompareResultActivity : BaseBindingActivity<CompareResultBinding>(
    layoutId = R.layout.activity_compare_result
) {
    /**
     * `viewModels()` ties the view model to this activity, so it outlives configuration changes.
     * `RegionSelectHandler` reaches it through this public property.
     */
    val viewModel: CompareResultViewModel by viewModels()

    /**
     * `lazy` builds the adapter on its first read, which is the `adapter` assignment in
     * `initViews`. Row callbacks go to `RegionSelectHandler` with the row index and a boolean.
     */
    val regionAdapter: TranslateRegionAdapter by lazy {
        TranslateRegionAdapter().apply {
            binding = RegionSelectHandler(this@CompareResultActivity)
        }
    }

    /**
     * Both observers use this activity as their lifecycle owner, so delivery follows the
     * activity's lifecycle and stops once it is destroyed.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 加载观察
        viewModel.isLoading.observe(this, ObserverWrapper(CompareResultVisibilityHandler(this)))
        viewModel.translationResult.observe(
            this,
            ObserverDispatcher3(0, CompareResultHandler(this))
        )
        // `lifecycleScope` cancels this coroutine when the activity is destroyed, so the collector
        // cannot outlive the screen.
        lifecycleScope.launchCoroutine(action = CompareResultStateCollector(this))
        // 设置透明背景
        window?.setBackgroundDrawable(null)
        // `binding` and each view in it are nullable, and every access is null-safe, so a view
        // missing from the layout is simply skipped rather than crashing.
        binding?.let { viewBinding ->
            viewBinding.rootLayout?.let {
                // The listener gets the root view and 0, which ties window inset changes to this
                // root layout.
                ViewCompat.setOnApplyWindowInsetsListener(
                    it,
                    InsetsTopMarginListener(it, 0)
                )
            }
            // 返回按钮
            viewBinding.backButton?.setThrottledClickListener(CloseActivityClick(this))
            // 区域选中回调
            viewBinding.photoView?.onRegionSelected = CompareScrollAction(this)
            // 设置列表
            viewBinding.resultRecycler?.apply {
                layoutManager = LinearLayoutManager(this@CompareResultActivity, RecyclerView.VERTICAL, false)
                adapter = regionAdapter
            }
        }
        // The button and its label share one handler, so tapping either one does the same thing.
        // Null entries from the binding go into the array as they are.
        setOnClickListeners(
            arrayOf<View?>(binding?.panelToggleButton, binding?.panelToggleLabel),
            CompareResultPanelToggle(this)
        )
        setOnClickListeners(
            arrayOf<View?>(binding?.toggleButton, binding?.toggleLabel),
            CompareResultToggleAction(this)
        )
        setOnClickListeners(
            arrayOf<View?>(binding?.refreshButton, binding?.refreshLabel),
            CompareResultRefreshAction(this)
        )
        setOnClickListeners(
            arrayOf<View?>(binding?.resultCallbackButton, binding?.resultCallbackLabel),
            CompareResultCallback(this)
        )
        setOnClickListeners(
            arrayOf<View?>(binding?.loaderButton, binding?.loaderLabel),
            CompareResultLoader(this)
        )
        setOnClickListeners(
            arrayOf<View?>(binding?.initializerButton, binding?.initializerLabel),
            CompareResultInitializer(this)
        )
        // The throttled listener is meant to ignore rapid repeat taps on this target.
        binding?.clickTarget?.setThrottledClickListener(CompareResultClick(this))
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * The image path is stored under `key_res_img_path`, and the fixed mode value 2 under
         * `key_camera_trans_mode`.
         */
        fun start(context: Context, path: String) {
            context.startActivity(
                Intent(context, CompareResultActivity::class.java)
                    .putExtra("key_res_img_path", path)
                    .putExtra("key_camera_trans_mode", 2)
            )
        }
    }
}
