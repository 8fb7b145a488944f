/*
 * Runs one of six posted jobs, picked by kind, after casting the payload to the type that job
 * needs. The payload must match its kind, or the cast throws ClassCastException when the job runs.
 */
package com.norvavel.translate

import android.content.Context
import androidx.appcompat.app.AppCompatDelegateLambdas
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import com.raltevo.simple.module.vip.VipSingleItemActivity
import com.raltevo.simple.module.webpage.WebpageTransActivity

/**
 * Kinds 0 to 4 each select a specific job; any other value treats the payload as a list of report
 * event ids.
 */
class DeferredTask(
    private val payload: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val context = payload as Context
                AppCompatDelegateLambdas.syncRequestedAndStoredLocales(context)
            }
            1 -> {
                val view = payload as GlobalFloatButtonView
                GlobalFloatButtonView.runPostedTask(view)
            }
            2 -> {
                val service = payload as SubtitleFloatService
                SubtitleFloatService.stateListener
                val guide = service.guideView
                if (guide != null) {
                    // removeViewImmediate detaches the guide window synchronously. Clearing the
                    // field afterwards means a later run sees null and skips removal.
                    guide.windowManager.removeViewImmediate(guide)
                }
                service.guideView = null
            }
            3 -> {
                val activity = payload as VipSingleItemActivity
                VipSingleItemActivity.defaultValue
                val pager = activity.binding?.commentPager
                if (pager != null) {
                    // Advances the comment pager by one page. Past the last page it jumps to the
                    // middle without animation: with 10 items at index 9, the target is 10, so it
                    // goes to index 5.
                    val target = pager.currentItem + 1
                    val adapter = pager.adapter
                    if (adapter != null) {
                        if (target >= adapter.itemCount) {
                            pager.setCurrentItem(adapter.itemCount / 2, false)
                        } else {
                            pager.setCurrentItem(target)
                        }
                    }
                }
            }
            4 -> {
                val activity = payload as WebpageTransActivity
                WebpageTransActivity.DEFAULT_STATE
                activity.pendingState = 0
                activity.pendingFlag = 0
            }
            else -> {
                val events = payload as List<Long>
                // Clears the cached flag first, then deletes exactly the given ids from the
                // report_event table, then flushes what remains in the queue.
                ConditionUtil.cachedFlag = false
                ReportDatabase.getInstance(ReportSdkState.app)
                    .deleteEvents("report_event", events)
                ConditionUtil.flushReportQueue()
            }
        }
    }
}
