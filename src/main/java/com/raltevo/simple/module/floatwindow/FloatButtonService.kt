package com.raltevo.simple.module.floatwindow

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.norvavel.translate.ActionRunnable
import com.norvavel.translate.ClickDispatcher6
import com.norvavel.translate.DisplayUtils
import com.norvavel.translate.EventBus2
import com.norvavel.translate.FloatLayoutRemover
import com.norvavel.translate.FloatPermissionLambda
import com.norvavel.translate.FloatWindowLayoutUpdate
import com.norvavel.translate.GlobalFlags
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.ShowFloatBallAction
import com.norvavel.translate.VisibleNodesLoader
import com.norvavel.translate.translateBatch
import com.raltevo.simple.event.MsgEvent
import com.raltevo.simple.widget.FloatBollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen translation's floating ball over other apps. A tap on the ball opens its menu
 * (FloatBollView, handled by FloatButtonClickListener): language settings, full-screen translation
 * of the texts the accessibility service reads, and drag translation (the ball, long-pressed and
 * dropped on a text, translates that text in GlobalFloatTranslateDialog).
 */
class FloatButtonService : Service() {

    var windowManager: WindowManager? = null
    var floatButtonView: GlobalFloatButtonView? = null
    var bollView: FloatBollView? = null
    var floatFullTranslateLayout: FloatFullTranslateLayout? = null
    var fullDragTranslateFloatGuideLayout: FullDragTranslateFloatGuideLayout? = null
    var translateDialog: GlobalFloatTranslateDialog? = null
    val serviceScope = MainScope()
    var screenWidth = 0
    var screenHeight = 0

    /** Full-screen view under the open menu: a tap outside the menu closes it. */
    val touchCatcherView: Lazy<View> = lazy {
        View(this).apply { setOnClickListener(ClickDispatcher6(this@FloatButtonService, 4)) }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        screenWidth = DisplayUtils.getScreenWidth(this)
        screenHeight = DisplayUtils.getScreenHeight(this)
        translateDialog = GlobalFloatTranslateDialog(this).apply {
            onClose = { if (isAttachedToWindow) windowManager?.removeView(this) }
        }
        val button = GlobalFloatButtonView(this)
        button.onPositionChanged = FloatWindowLayoutUpdate(this, button, button.windowParams)
        button.onDragTranslate = FloatPermissionLambda(this)
        button.onClickFloatButton = {
            windowManager?.addView(touchCatcherView.value, createLayoutParams())
            ShowFloatBallAction(this, button, button.windowParams).invoke()
        }
        floatButtonView = button
        windowManager?.addView(button, button.windowParams)
        GlobalFlags.isFloatServiceRunning = true
    }

    /**
     * Reads the texts on screen through the accessibility service, lays the full-screen panel over
     * them and fills it with their translations. Nothing is shown when no text is visible.
     */
    suspend fun executeFullScreenTranslation() {
        val layout = floatFullTranslateLayout ?: return
        VisibleNodesLoader(this) { nodes ->
            layout.onClose = FloatLayoutRemover(this, layout)
            floatButtonView?.setFullTranslateShowing(true)
            windowManager?.addView(layout, createLayoutParams())
            // Closes the panel with a network error when no answer came within 15 s.
            MainThreadPoster.postDelayedWithTag("NET_WORK_TOKEN", 15000L, ActionRunnable(layout, 1))
            layout.translateJob = serviceScope.launch { translateBatch(nodes, layout) { layout.setLoading(false) } }
        }.load()
        // The menu starts this on the IO dispatcher: the ball is shown again on the main thread.
        withContext(Dispatchers.Main) { if (floatFullTranslateLayout?.isAttachedToWindow != true) floatButtonView?.setHidden(false) }
    }

    /** Full-screen overlay window parameters, for the menu's touch catcher and the panels. */
    fun createLayoutParams(): WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        for (view in listOf(floatButtonView, bollView, floatFullTranslateLayout, fullDragTranslateFloatGuideLayout, translateDialog,
            if (touchCatcherView.isInitialized()) touchCatcherView.value else null)) {
            if (view != null && view.isAttachedToWindow) windowManager?.removeView(view)
        }
        GlobalFlags.isFloatServiceRunning = false
        // Code 9 turns the switch of the screen translation page off.
        EventBus2.getDefault().post(MsgEvent(9))
    }
}
