/*
 * Reports a drag-translation analytics event, then opens the floating translate dialog for the
 * first matched node's text. It stops early when the service has no dialog, the text is null or
 * empty, the user lacks VIP access or the network is down. In the VIP case it opens the VIP or
 * subscription screen instead.
 */
package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.module.floatwindow.FloatButtonService

class ShowDragTranslateDialog(
    private val service: FloatButtonService,
    private val list: List<SearchNode>
) {
    suspend operator fun invoke() {
        // The event is reported before any check, so aborted attempts are counted too.
        val reportBundle = Bundle()
        reportBundle.putString("function_type", "Drag")
        AnalyticsTracker2.reportEventWithBundle(
            AppContextHolder.context,
            "screen_translation_floatingball_use",
            reportBundle
        )

        // first() throws on an empty list; DragTranslateCoroutine only calls this with matches
        // present.
        val node = list.first()
        val dialog = service.translateDialog ?: return
        val text = node.text()?.toString() ?: return
        if (text.isEmpty()) return

        if (!VipHelper.hasAccess()) {
            VipHelper.startVipOrSubActivity(service, "drag_translate")
            return
        } else {

            if (!NetworkUtils.isNetworkAvailable(service)) {
                MiscUtils.showToastResource(R.string.tips_network_is_not_available)
                return
            }

            //添加dialog并展示
            service.windowManager?.addView(dialog, service.createLayoutParams())
            val textRunnable = NetworkTaskRunnable(0, dialog, text)
            dialog.listener = textRunnable
            dialog.post(textRunnable)
            MainThreadPoster.postDelayed(200, FloatDialogRunnable(dialog, 0))
        }
    }
}
