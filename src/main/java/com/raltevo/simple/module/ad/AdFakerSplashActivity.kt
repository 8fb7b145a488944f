/*
 * Shows a faked splash screen that closes itself after a configured delay, while
 * FakerSplashLaunchJob runs in the activity's lifecycle scope. When the activity is destroyed, it
 * removes the cache entry stored under cacheKey.
 */
package com.raltevo.simple.module.ad

import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.ActivityAdFakerSplashBinding
import com.norvavel.translate.AdCacheManager
import com.norvavel.translate.AdConfig
import com.norvavel.translate.BaseActivity
import com.norvavel.translate.CoroutineLauncher
import com.norvavel.translate.FakerSplashLaunchJob
import com.norvavel.translate.TaskScheduler
import com.raltevo.simple.R

/**
 * 假装的开屏页面
 */
class AdFakerSplashActivity : BaseActivity<ActivityAdFakerSplashBinding>(R.layout.activity_ad_faker_splash) {

    //缓存
    var cacheKey = ""

    override fun initView() {
        val delay = AdConfig.getSplashDelay()
        // finish() is posted after AdConfig's splash delay, no matter how far the launch job has
        // got.
        TaskScheduler.postDelayed({
            finish()
        }, DELAY_FINISH_KEY, delay)
        CoroutineLauncher.launch(lifecycleScope, null, 0, FakerSplashLaunchJob(this, null), 3)
    }


    override fun onDestroy() {
        super.onDestroy()
        // runCatching keeps any exception from the cache removal inside onDestroy.
        kotlin.runCatching {
            AdCacheManager.getInstance().removeCache(cacheKey)
        }
    }

    companion object {
        private const val DELAY_FINISH_KEY = "delayed_finish"
        const val DEFAULT_VALUE = 0
    }


}
