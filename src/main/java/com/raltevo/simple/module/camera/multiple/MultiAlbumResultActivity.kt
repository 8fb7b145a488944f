/*
 * Shows a batch of picked images one page at a time in a ViewPager2, with arrow buttons, a page
 * counter, language labels and action buttons. When the activity is destroyed it reports analytics
 * for any failures and saves each finished translation to the database. The companion's start
 * fills the static resultBeans list before launching, and the pager, indicator, arrows and
 * onDestroy all read that shared list. The position field holds the current page index, which the
 * arrow handlers change and which updatePageIndicator and currentFragment read.
 */
package com.raltevo.simple.module.camera.multiple

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvavel.translate.AlbumPageChangeListener
import com.norvavel.translate.AlbumResultObserver
import com.norvavel.translate.AnalyticsHelper
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.AppDatabaseHolder
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CameraTranslationManager
import com.norvavel.translate.CoroutineDispatchers
import com.norvavel.translate.CoroutineHelper
import com.norvavel.translate.ExportDialogClickHandler
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.MultiAlbumChangeClick
import com.norvavel.translate.MultiAlbumClickHandler
import com.norvavel.translate.MultiAlbumEditClickListener
import com.norvavel.translate.MultiAlbumFinishClick
import com.norvavel.translate.MultiAlbumResultBinding
import com.norvavel.translate.MultiAlbumSourceClick
import com.norvavel.translate.MultiAlbumViewModel
import com.norvavel.translate.ScopedCache
import com.norvavel.translate.WindowUtils
import com.norvavel.translate.setThrottledClickListener
import com.media.picker.bean.ImageMedia
import com.raltevo.simple.R
import com.raltevo.simple.bean.ImageMediaResultBean
import com.raltevo.simple.bean.LoadState
import com.raltevo.simple.database.bean.CameraTransBean

class MultiAlbumResultActivity : BaseBindingActivity<MultiAlbumResultBinding>(R.layout.activity_multi_camera_layout) {
    private val viewModel: MultiAlbumViewModel by viewModels()
    /**
     * Created in initViews and bound to this instance's lifecycleScope, so it lives only as long
     * as this activity.
     */
    var exporter: ScopedCache? = null
    @JvmField
    var position=0
    companion object Launcher {
        /**
         * Lives in the companion object, so it is shared by every instance and outlives a
         * recreated activity. Each call to start clears it and refills it.
         */
        val resultBeans = ArrayList<ImageMediaResultBean>()
        /**
         * Stays "takePhoto" until start overwrites it. onDestroy sends it as "upload_entry" in
         * both analytics events.
         */
        var uploadType: String = "takePhoto"

        /**
         * Lets other classes reach the private viewModel, which is created with the viewModels()
         * delegate and scoped to this activity.
         */
        @JvmStatic
        fun viewModelOf(activity: MultiAlbumResultActivity): MultiAlbumViewModel = activity.viewModel

        /**
         * Replaces any earlier batch. For example, three images give three beans, each in
         * NO_START_LOAD with an empty target path, in the order the images were given. The beans
         * must be in place before the Intent is sent, because the new activity reads only this
         * list and the Intent carries no extras.
         */
        fun start(context: Context, fromType: String, images: ArrayList<ImageMedia>) {
            uploadType = fromType
            resultBeans.clear()
            for (media in images) {
                ImageMediaResultBean().apply {
                    mImageMedia = media
                    mState = LoadState.NO_START_LOAD
                    mTargetPath = ""
                }.let { resultBeans.add(it) }
            }
            ContextCompat.startActivity(context, Intent(context, MultiAlbumResultActivity::class.java), null)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        WindowUtils.configure(window, false)
        setLanguageLabels(CameraTranslationManager.instance.sourceLanguageName, CameraTranslationManager.instance.targetLanguageName)
        // The null check keeps an existing cache if initViews runs again on the same instance.
        if (exporter==null) {
            exporter = ScopedCache(lifecycleScope)
        }
        // Runs in lifecycleScope, so the observation is cancelled when this activity is destroyed.
        lifecycleScope.launch { AlbumResultObserver(this@MultiAlbumResultActivity).observe() }
        binding?.let { ui ->
            ui.viewPager.apply {
                adapter = MultiAlbumPagerAdapter(this@MultiAlbumResultActivity)
                registerOnPageChangeCallback(AlbumPageChangeListener(this@MultiAlbumResultActivity))
            }
        }
        // Sets the arrows and the "1/N" text before any page change or click.
        binding?.let(::updatePageIndicator)


        binding?.apply {
            setThrottledClickListener(resultBtExport, ExportDialogClickHandler(this@MultiAlbumResultActivity))
            setThrottledClickListener(cameraResultIvBack, MultiAlbumFinishClick(this@MultiAlbumResultActivity))
            setThrottledClickListener(cameraResultIvChange, MultiAlbumChangeClick(this@MultiAlbumResultActivity))
            setThrottledClickListener(cameraResultTvSource, MultiAlbumSourceClick(this@MultiAlbumResultActivity))
            setThrottledClickListener(cameraResultTvTarget, MultiAlbumClickHandler(this@MultiAlbumResultActivity))
            setThrottledClickListener(ivLeftChoice) {
                // The left arrow acts only when it is not on the first page. The pre-decrement
                // updates position before the pager is told, so the indicator reads the new index.
                if (position != 0&&position<resultBeans.size) {
                    binding?.let {
                        it.viewPager.setCurrentItem(--position)
                        updatePageIndicator(it)
                    }
                }
            }
            // Increments position first, then scrolls the pager and refreshes the indicator with
            // the new value.
            setThrottledClickListener(ivRightChoice) {
                if (position<resultBeans.size) {
                    binding?.let {
                        it.viewPager.setCurrentItem(++position)
                        updatePageIndicator(it)
                    }
                }
            }
            setThrottledClickListener(resultIvEdit, MultiAlbumEditClickListener(this@MultiAlbumResultActivity))
        }
    }


    /**
     * Worked example with three beans: position 0 hides the left arrow, shows the right one and
     * reads "1/3". Position 2 shows the left arrow, hides the right one and reads "3/3". A single
     * bean hides both arrows.
     */
    fun updatePageIndicator(o: MultiAlbumResultBinding) {
        o.ivLeftChoice.visibility = if (position==0) View.INVISIBLE else View.VISIBLE
        o.ivRightChoice.visibility = if (position>=resultBeans.size-1) View.INVISIBLE else View.VISIBLE
        o.pageIndicator.text = "${position+1}/${resultBeans.size}"
    }
    // FragmentStateAdapter tags its fragments as "f" + item id
    fun currentFragment(): MultiImageItem? = supportFragmentManager
        .findFragmentByTag("f${(binding?.viewPager?.adapter as FragmentStateAdapter).getItemId(position)}") as? MultiImageItem
    /**
     * Does nothing while binding is null.
     */
    fun setLanguageLabels(sourceName: String, targetName: String) {
        binding?.cameraResultTvSource?.text = sourceName
        binding?.cameraResultTvTarget?.text = targetName
    }

    /**
     * Walks the shared list once to get three counts. errorCount counts beans in LOAD_FAIL.
     * allCount counts beans whose state has left NO_START_LOAD. entryCount counts beans whose
     * isLoadSuccess is false.
     */
    override fun onDestroy() {
        super.onDestroy()
        val iterator = resultBeans.iterator()
        var errorCount = 0
        var allCount = 0
        var entryCount = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.mState == LoadState.LOAD_FAIL) {
                errorCount++
            }
            if (next.mState != LoadState.NO_START_LOAD) {
                allCount++
            }
            if (!next.isLoadSuccess) {
                entryCount++
            }
        }
        // The translation-failure event is sent only when at least one bean failed. For five beans
        // with four started and two failed, failure_count reads "2/4/5".
        if (errorCount > 0) {
            val sourceName = CameraTranslationManager.instance.sourceLanguageName
            val targetName = CameraTranslationManager.instance.targetLanguageName
            val message = "multi pic Trans Error"
            val uploadEntry = uploadType

            val entry = "multiple"
            val failureCount = "$errorCount/$allCount/${resultBeans.size}"
            val bundle = Bundle()
            bundle.putString("source_language", sourceName)
            bundle.putString("target_language", targetName)
            bundle.putString("upload_entry", uploadEntry)
            bundle.putString("message", message)
            bundle.putString("entry", entry)
            if ("multiple" == "multiple") {
                bundle.putString("failure_count", failureCount)
            }
            AnalyticsHelper.reportEventWithBundle(AppContextHolder3.appContext, "photo_translation_failure", bundle)
        }
        // The load-failure event is sent when any bean is not marked successful. It carries the
        // total as count and entryCount/allCount/total as failure_count. For example, three
        // unsuccessful beans out of five, with four started, give count "5" and failure_count
        // "3/4/5".
        if (entryCount > 0) {
            val sourceName = CameraTranslationManager.instance.sourceLanguageName
            val targetName = CameraTranslationManager.instance.targetLanguageName
            val message = "multi pic Load Error"
            val uploadEntry = uploadType

            val entry = "multiple"
            val count = resultBeans.size.toString()
            val failureCount = "$entryCount/$allCount/${resultBeans.size}"
            val bundle = Bundle()
            bundle.putString("source_language", sourceName)
            bundle.putString("target_language", targetName)
            bundle.putString("message", message)
            bundle.putString("upload_entry", uploadEntry)
            bundle.putString("entry", entry)
            if ("multiple" == "multiple") {
                bundle.putString("count", count)
                bundle.putString("failure_count", failureCount)
            }
            AnalyticsHelper.reportEventWithBundle(AppContextHolder3.appContext, "photo_translation_load_failure", bundle)
        }
        // A configuration change recreates the activity; the recreated one saves the batch later.
        if (isChangingConfigurations) return
        // Runs on GlobalCoroutineScope with the io dispatcher because lifecycleScope is cancelled
        // once the activity is destroyed. It reads a copy of the shared list taken here.
        val batch = ArrayList(resultBeans)
        CoroutineHelper.launchCoroutine(GlobalScope, CoroutineDispatchers.io, 0, {
            for (resultBean in batch) {
                // Beans without a translation result are skipped, so only translated pages are
                // stored.
                val cameraTranslation = resultBean.mCameraTranslation ?: continue
                val databaseLazy = AppDatabaseHolder.databaseLazy
                val sourceLanguage = cameraTranslation.sourceLanguage
                val targetLanguage = cameraTranslation.targetLanguage
                val json = JsonUtils.bean2Json(cameraTranslation)
                // Each stored row holds the two language names and the whole translation
                // serialized to JSON by JsonUtils. It is built with id 0L and the fixed value 4.
                val bubble = CameraTransBean(0L, sourceLanguage, targetLanguage, 4, json)
                // Each translated bean is inserted separately through the lazily created DAO, with
                // 100 passed as the limit.
                AppDatabaseHolder.cameraTransDaoLazy.value.insertWithLimit(bubble, 100)
            }
        }, 2)
    }

}
