/*
 * Shows the result of a camera translation. Launcher.start puts the image path and type into the
 * intent, initView reads them back and sends a Submit event to CameraResultViewModel, and
 * LoadResultJob runs in the lifecycle scope. initView also turns off system-window fitting, sets
 * the titles from CameraTranslateConfig, and binds the back, copy, share, title, subtitle and
 * action clicks to actions holding this activity. setLoading shows or hides the lottie view, and
 * onDestroy clears the config's pending items, hides loading and schedules a cleanup.
 */
package com.raltevo.simple.module.camera.result

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.BackClickAction
import com.norvavel.translate.BaseActivity
import com.norvavel.translate.CameraActivityResultBinding
import com.norvavel.translate.CameraTranslateConfig
import com.norvavel.translate.CopyClickAction
import com.norvavel.translate.CoroutineLauncher
import com.norvavel.translate.IntervalClickListener
import com.norvavel.translate.ResultInsetsListener
import com.norvavel.translate.TaskScheduler
import com.norvavel.translate.ToastUtils
import com.norvavel.translate.ViewClickExt
import com.norvavel.translate.WindowInsetsUtils
import com.raltevo.simple.R
import com.raltevo.simple.ad.AdManager

class CameraResultActivity : BaseActivity<CameraActivityResultBinding>(R.layout.camera_activity_result) {

    var viewModel: CameraResultViewModel? = null

    var adManager: AdManager? = null

    override fun initView() {
        val win = window
        // 防止绘制背景
        win?.setBackgroundDrawable(null)
        // viewModel is assigned before LoadResultJob is launched and before the dispatch below.
        // The dispatch uses a safe call, so it does nothing while viewModel is null.
        viewModel = getViewModel(CameraResultViewModel::class.java)
        CoroutineLauncher.launch(lifecycleScope, null, 0, LoadResultJob(this, null), 3)
        // With fitting turned off, insets reach the ResultInsetsListener set on rootLayout just
        // below.
        WindowInsetsUtils.setFitsSystemWindows(win, false)

        setTitles(CameraTranslateConfig.getInstance().titleName, CameraTranslateConfig.getInstance().subtitleName)

        binding?.rootLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ResultInsetsListener(this, it)) }

        binding?.backButton?.let { ViewClickExt.setOnSafeClick(it, BackClickAction(this)) }
        binding?.imageContent?.copyButton?.let { ViewClickExt.setOnSafeClick(it, CopyClickAction(this)) }
        binding?.imageContent?.shareButton?.let { ViewClickExt.setOnSafeClick(it, ShareClickAction(this)) }
        binding?.imageContent?.photoView?.apply {
            // Zoom on the photo is bounded at 1x, with 1.5x as the medium scale.
            setMinimumScale(1f)
            setMediumScale(1.5f)
        }
        // Unlike the other buttons, the action view uses an IntervalClickListener with a 2000L
        // interval instead of setOnSafeClick.
        binding?.actionView?.let { view ->
            view.setOnClickListener(IntervalClickListener(2000L, ActionViewClickAction(this), 1))
        }
        binding?.titleText?.let { ViewClickExt.setOnSafeClick(it, TitleClickAction(this)) }
        binding?.subtitleText?.let { ViewClickExt.setOnSafeClick(it, SubtitleClickAction(this)) }

        val path = intent?.getStringExtra(Launcher.KEY_RES_IMG_PATH)
        val resType = intent?.getStringExtra(Launcher.KEY_TYPE).orEmpty()
        // A Submit event is sent only when there is a non-empty path. If KEY_TYPE is absent,
        // orEmpty turns resType into an empty string.
        if (!path.isNullOrEmpty()) {
            //根据图片提交任务
            viewModel?.dispatch(ResultEvents.Submit(resType , path))
        }

    }

    var loadingFlag = false
    var placeholder: Drawable? = null

    fun setTitles(title: String?, subtitle: String?) {
        binding?.titleText?.text = title
        binding?.subtitleText?.text = subtitle
    }

    var pendingCount = 0

    fun showToast(text: String?) {
        // Null or empty text shows no toast.
        if (text.isNullOrEmpty()) return
        ToastUtils.show(text)
    }

    fun setLoading(loading: Boolean) {
        // Does nothing if lottieView is absent. When loading, the view is made visible before f()
        // runs. Otherwise e() and a() run before the view is set to GONE.
        binding?.imageContent?.lottieView?.let {
            if (loading) {
                it.visibility = View.VISIBLE
                it.f()
            } else {
                it.e()
                it.a()
                it.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // pendingItems lives on the CameraTranslateConfig instance, not on this activity, so it
        // has to be cleared here when the activity is destroyed.
        CameraTranslateConfig.getInstance().pendingItems.clear()
        setLoading(false)
        TaskScheduler.scheduleCleanup(300)
    }


    object Launcher {
        const val KEY_RES_IMG_PATH = "key_res_img_path"
        const val KEY_TYPE = "KEY_TYPE"
        /**
         * A null context starts nothing. Otherwise the image URI and type are stored under the
         * same keys that initView reads back.
         */
        fun start(context: Context?, imgUri: String, type: String) {
            if (context == null) return
            val intent = Intent(context, CameraResultActivity::class.java)
            intent.putExtra(KEY_RES_IMG_PATH, imgUri)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
