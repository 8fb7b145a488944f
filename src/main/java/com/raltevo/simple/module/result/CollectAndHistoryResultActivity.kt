/*
 * Shows a saved translation result from the shared TranslationSelection state, with the source
 * text as the title and the translated text as the subtitle. A selectedIndex of -1 means a history
 * entry is shown: its texts are filled in, and its collected state is read from the database on
 * the IO dispatcher. The outcome of that read goes to CollectSelectionSetter, and an error goes to
 * ErrorSelectionResetHandler. Any other index leaves both texts empty and marks the collect icon
 * selected without a lookup. Leaving the foreground stops speech and audio, and destroying the
 * screen clears the shared history selection.
 */
package com.raltevo.simple.module.result

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ActivityCollectAndHistoryResultBinding
import com.norvavel.translate.CopyTextClickHandler
import com.norvavel.translate.AudioPlayer
import com.norvavel.translate.CollectSelectionSetter
import com.norvavel.translate.CollectToggleClickListener
import com.norvavel.translate.ErrorSelectionResetHandler
import com.norvavel.translate.HistoryClickHandler
import com.norvavel.translate.LandscapeShowClick
import com.norvavel.translate.PermissionAndInsetsListener
import com.norvavel.translate.TranslationSelection
import com.norvavel.translate.TtsUploadManager
import com.norvavel.translate.launchSafeSuspend
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.Dispatchers

class CollectAndHistoryResultActivity : BaseBindingActivity<ActivityCollectAndHistoryResultBinding>(R.layout.activity_collect_and_history_result) {


    /**
     * Lazy, so the DAO is fetched on first use rather than at construction.
     */
    val collectDao by lazy {
        AppDatabase.getDatabase(AppContextHolder3.getContext()).textTransCollectDao()
    }
    /**
     * Collected state of the shown entry; it starts false.
     */
    var isCollected: Boolean = false

    companion object {
        @JvmStatic
        fun animateCollectIcon(activity: CollectAndHistoryResultActivity, show: Boolean) {
            activity.binding?.animationPrimary?.apply {
                if (show) {
                    progress = 0f
                    alpha = 1f
                    playAnimation()
                } else {
                    pauseAnimation()
                    cancelAnimation()
                    alpha = 0f
                }
            }
        }

        @JvmStatic
        fun animateHistoryIcon(activity: CollectAndHistoryResultActivity, selected: Boolean) {
            activity.binding?.animationSecondary?.apply {
                if (selected) {
                    // Unlike the collect icon, progress is not reset here, so playback resumes
                    // where it paused. Deselecting only fades and pauses the view and leaves it
                    // VISIBLE.
                    visibility = View.VISIBLE
                    alpha = 1f
                    playAnimation()
                } else {
                    alpha = 0f
                    pauseAnimation()
                }
            }
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        binding?.rootLayout?.also {
            ViewCompat.setOnApplyWindowInsetsListener(
                it, PermissionAndInsetsListener(
                    context = this,
                    rootView = it
                )
            )
        }

        binding?.iconStart?.setThrottledClickListener {
            finish()
        }
        // The title and subtitle are filled only for a history entry; if selectedHistory is null,
        // both end up empty.
        binding?.titleText?.text = if (TranslationSelection.selectedIndex == -1) {
            TranslationSelection.selectedHistory?.srcContent
        } else {
            null
        }
        binding?.subtitleText?.text = if (TranslationSelection.selectedIndex == -1) {
            TranslationSelection.selectedHistory?.dstContent
        } else {
            null
        }


        binding?.iconTop?.setThrottledClickListener(CopyTextClickHandler)
        binding?.iconBottom?.setThrottledClickListener(LandscapeShowClick.instance)

        // The query runs off the main thread. With no selected history, id 0 is queried instead.
        if (TranslationSelection.selectedIndex == -1) {
            lifecycleScope.launchSafeSuspend<Boolean>(
                context = Dispatchers.IO,
                onSuccess = CollectSelectionSetter(this),
                onError = ErrorSelectionResetHandler(this)
            ) {
                collectDao.isCollected(TranslationSelection.selectedHistory?.id ?: 0)
            }
        } else {
            // For any index other than -1, the collect icon shows as selected without checking the
            // database.
            binding?.iconEnd?.isSelected = true
        }
        binding?.iconEnd?.setThrottledClickListener(CollectToggleClickListener(this))
        binding?.animationSecondary?.setThrottledClickListener(HistoryClickHandler(this))


    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared selection so a later screen does not read this entry.
        TranslationSelection.selectedHistory = null
    }

    override fun onPause() {
        super.onPause()
        // Stops speech and audio, and drops the player's listener, so neither keeps running or
        // calls back while the screen is not in front.
        TtsUploadManager.cancelSpeech()
        AudioPlayer.instance.also {
            it.stop()
            it.clearListener()
        }
    }

}
