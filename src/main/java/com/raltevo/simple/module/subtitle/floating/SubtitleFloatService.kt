/*
 * Runs a foreground service that keeps a floating subtitle-translation button on screen and tears
 * down screen capture when asked or when capture fails. onCreate posts a notification whose stop
 * action reaches StopServiceReceiver. It then adds the button, plus a guide overlay on first
 * launch only. It also installs CallbackRegistry.stopCallback, which routes negative failure codes
 * to the companion handlers; each handler logs a failed translation and calls stopCapture. Capture
 * resources live in the shared CallbackRegistry, and isRunning and stateListener publish whether
 * the service is up. onDestroy undoes all of this in reverse.
 */
package com.raltevo.simple.module.subtitle.floating

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import com.norvavel.translate.CallbackRegistry
import com.norvavel.translate.DensityUtils
import com.norvavel.translate.DeferredTask
import com.norvavel.translate.EventTracker
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.RemoveSubtitleGuideViewAction
import com.norvavel.translate.ShowSubtitleRegionAction
import com.norvavel.translate.SubtitleTranslateSpHolder
import com.norvavel.translate.ToastUtil
import com.raltevo.simple.R

class SubtitleFloatService : Service() {

    var floatButton: SubtitleFloatButton? = null

    var guideView: SubtitleFloatGuideView? = null

    var translationView: SubtitleTranslationView? = null

    var regionLayout: SubtitleRegionLayout? = null


    /**
     * Removes the overlay through the window manager it was added with. With no region shown, this
     * only clears the field, so repeated calls are harmless.
     */
    fun removeRegionLayout() {
        regionLayout?.let { view ->
            val wm = view.windowManager
            wm.removeViewImmediate(view)
        }
        regionLayout = null
    }

    /**
     * The release work runs only while capturing. The flag is cleared first, so a second call
     * skips it. Accumulated time is reported only when positive and then reset to 0, so the same
     * duration is never reported twice. Handler thread, virtual display, image reader and
     * projection are then released in that order.
     */
    fun stopCapture() {
        if (CallbackRegistry.isCapturing) {
            CallbackRegistry.isCapturing = false
            val accumulatedTime = CallbackRegistry.accumulatedTime
            if (accumulatedTime > 0) {
                EventTracker.reportApiUsage(
                    EventTracker.UsageEvent.SUBTITLE,
                    EventTracker.TranslateApi.YOUDAO_TEXT,
                    EventTracker.BillingType.MINUTE,
                    durationMs = accumulatedTime
                )
                CallbackRegistry.accumulatedTime = 0L
            }

            CallbackRegistry.handlerThread?.quitSafely()
            CallbackRegistry.virtualDisplay?.release()
            CallbackRegistry.imageReader?.close()
            CallbackRegistry.mediaProjection?.stop()
        }
        // Whether or not the block above ran, isCapturing is false here, so the button always
        // shows the not-capturing icon. The overlay removal below also always runs.
        floatButton?.iconView?.setImageResource(if (CallbackRegistry.isCapturing) R.drawable.ic_float_capture_s else R.drawable.ic_float_capture_n)
        removeRegionLayout()
        translationView?.let { view ->
            val wm = view.windowManager
            wm.removeViewImmediate(view)
        }
        translationView = null
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // 创建通知渠道（如果需要）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id must match the one passed to NotificationCompat.Builder below, or the
            // notification has no channel on Android O and later.
            val channel = NotificationChannel(
                "SCREEN_CAPTURE_CHANNEL", "Screen Capture Service", NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
        // 创建让 appName 取消悬浮窗的 延迟 PendingIntent
        val stopIntent = Intent(this, StopServiceReceiver::class.java).apply {
            action = "action_stop_subtitle_float_service"
        }
        // Android 12 and later require an explicit mutability flag on a PendingIntent, hence
        // FLAG_IMMUTABLE. FLAG_UPDATE_CURRENT reuses request code 0 across service restarts.
        val stopPendingIntent = PendingIntent.getBroadcast(
            this, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // 创建窗口通知
        val notification = NotificationCompat.Builder(this, "SCREEN_CAPTURE_CHANNEL")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.one_key_screen_view_to_translate))
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .addAction(R.drawable.ic_close_n, getString(R.string.stop_screen_capture), stopPendingIntent)
            .build()
        // 启动 Foreground Service
        startForeground(1, notification)
        EventTracker.trackFloatBallOpened("字幕翻译")
        // Builds the button only when none exists, so a repeated onCreate on the same instance
        // does not add a second window.
        floatButton ?: run {
            floatButton = SubtitleFloatButton(this@SubtitleFloatService).apply {
                scheduleHide()
                onClickFloatButton = ShowSubtitleRegionAction(this@SubtitleFloatService)
                onTouchAction = RemoveSubtitleGuideViewAction(this@SubtitleFloatService)
            }
            val sp = SubtitleTranslateSpHolder.INSTANCE
            // The flag is saved before the guide is shown, so the guide appears at most once per
            // install even if this launch is cut short.
            val isFloatViewShown = sp.getBoolean("key_float_view_shown", false)
            if (!isFloatViewShown) {
                sp.putBoolean("key_float_view_shown", true)
                val x = floatButton!!.mWindowLayoutParams.x
                // Places the guide relative to the button: 40dp lower, then 189.5dp left and
                // 16.5dp up. With x=500, y=300 and 2 px per dp, this gives y=380 and lp.x=121,
                // lp.y=347.
                val y = floatButton!!.mWindowLayoutParams.y + DensityUtils.dpToPx(40f)
                guideView = SubtitleFloatGuideView(this@SubtitleFloatService, null).apply {
                    val lp = guideParams
                    lp.x = x - DensityUtils.dpToPx(189.5f)
                    lp.y = y - DensityUtils.dpToPx(16.5f)
                    windowManager.addView(this, lp)
                }
                MainThreadPoster.postDelayed(5000, DeferredTask(this@SubtitleFloatService, 2))
            }
            floatButton?.apply {
                windowManager.addView(this, mWindowLayoutParams)
            }
        }

        // Only -4 to -1 are handled, and toInt truncates any fractional part. Every other value is
        // ignored.
        CallbackRegistry.stopCallback = { value ->
            when (value.toInt()) {
                -4 -> handleSystemStopScreenCapture(this@SubtitleFloatService)
                -3 -> handleImageReadTimeout(this@SubtitleFloatService)
                -2 -> handleDailyLimitReached(this@SubtitleFloatService)
                -1 -> handleNetworkError(this@SubtitleFloatService)
                else -> Unit
            }
        }

        // Set only after the overlays and callback are in place, so listeners told true can rely
        // on them.
        isRunning = true
        stateListener?.invoke(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopCapture runs before the button and guide are removed, so capture resources and the
        // region and translation overlays go first.
        stopForeground(true)
        stopCapture()
        floatButton?.let { view ->
            val wm = view.windowManager
            wm.removeViewImmediate(view)
        }
        floatButton = null

        guideView?.let { view ->
            val wm = view.windowManager
            wm.removeViewImmediate(view)
        }
        guideView = null

        // Cleared so that a failure reported after destruction does not call handlers on a dead
        // service.
        CallbackRegistry.stopCallback = null

        isRunning = false
        stateListener?.invoke(false)
    }


    class StopServiceReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent, or any other action, returns without stopping anything. stopService
            // leads to onDestroy.
            val action = intent?.action ?: return // 使用 ?: 确保 action 不为 null
            if (action != "action_stop_subtitle_float_service") return
            context?.stopService(Intent(context, SubtitleFloatService::class.java))
        }
    }

    companion object {

        /**
         * Shared across the process. It is true from the end of onCreate until onDestroy.
         */
        var isRunning: Boolean = false

        /**
         * Called with true at the end of onCreate and with false at the end of onDestroy.
         */
        var stateListener: ((Boolean) -> Unit)? = null

        /**
         * Every handler logs a failed translation with the current source and target languages and
         * two empty strings, then stops capture.
         */
        fun handleSystemStopScreenCapture(service: SubtitleFloatService) {
            EventTracker.trackSubtitleTranslation(
                success = false,
                reason = "系统主动停止录屏",
                sourceLanguage = CallbackRegistry.sourceLanguage,
                targetLanguage = CallbackRegistry.targetLanguage,
                "",
                ""
            )
            service.stopCapture()
        }

        fun handleImageReadTimeout(service: SubtitleFloatService) {
            EventTracker.trackSubtitleTranslation(
                success = false,
                reason = "图片读取超时",
                sourceLanguage = CallbackRegistry.sourceLanguage,
                targetLanguage = CallbackRegistry.targetLanguage,
                "",
                ""
            )
            // Capture is stopped before the dialog is added, so the dialog appears over a screen
            // with no region or translation overlay.
            service.stopCapture()
            val dialog = ImageReadTimeoutDialog(service)
            val wm = dialog.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams().apply {
                // The dialog is 80% of the screen width; a 1080 px wide display gives 864 px.
                width = (dialog.resources.displayMetrics.widthPixels * 0.8).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Uses TYPE_APPLICATION_OVERLAY on Android O and later, where TYPE_SYSTEM_ALERT is
                // no longer allowed for apps. Either type needs overlay permission.
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
                // FLAG_DIM_BEHIND takes effect together with dimAmount, darkening the rest of the
                // screen to 60%.
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.6f
                format = PixelFormat.RGBA_8888
                gravity = Gravity.CENTER
            }
            wm.addView(dialog, params)
        }

        fun handleDailyLimitReached(service: SubtitleFloatService) {
            // Shows the toast before tracking and stopping, so the user sees the reason even if a
            // later step throws.
            ToastUtil.showToastResource(R.string.reached_daily_limit)
            EventTracker.trackSubtitleTranslation(
                success = false,
                reason = "今日时长已用完，请明天再使用",
                sourceLanguage = CallbackRegistry.sourceLanguage,
                targetLanguage = CallbackRegistry.targetLanguage,
                "",
                ""
            )
            service.stopCapture()
        }

        fun handleNetworkError(service: SubtitleFloatService) {
            // Unlike the timeout, network and daily-limit failures only show a toast and keep the
            // service and its button running.
            ToastUtil.showToastResource(R.string.network_offline)
            EventTracker.trackSubtitleTranslation(
                success = false,
                reason = "网络异常",
                sourceLanguage = CallbackRegistry.sourceLanguage,
                targetLanguage = CallbackRegistry.targetLanguage,
                "",
                ""
            )
            service.stopCapture()
        }
    }
}
