/*
 * Handles a tap on a floating-button menu item, choosing the action by the tapped view's id.
 * Language opens ScreenTranslationActivity. Full screen either redirects users without access,
 * asks for the accessibility service, or hides the button and translates in the background. Drag
 * translate shows a guide only once. Afterwards the menu and touch-catcher views are removed for
 * every id.
 */
package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.raltevo.simple.accessible.isAccessibilityServiceRunning
import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout
import com.raltevo.simple.module.floatwindow.FullDragTranslateFloatGuideLayout
import com.raltevo.simple.module.screen.AccessibilityPermissionDialog
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * realView is the menu view removed at the end; clickView is the tapped item.
 */
class FloatButtonClickListener(private val service: FloatButtonService) :(View,View)->Unit {
    override fun invoke(realView: View, clickView: View) {
        when (clickView.id) {
            R.id.item_language -> {
                AnalyticsHelper.reportEventWithBundle(AppContextHolder.appContext,
                    "screen_translation_floatingball_use", Bundle().apply {
                        putString("function_type", "Language")
                    })
                val context = clickView.context
                // A view without a context starts nothing, but the cleanup below still runs.
                if (context != null) {
                    val intent = Intent(context, ScreenTranslationActivity::class.java)
                    // Starting from a non-activity context needs a new task
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            R.id.item_full_screen -> {

                service.run {
                    // Users without access go to the VIP or subscription page tagged
                    // full_screen_translate, and no usage event is reported.
                    if (!VipHelper.hasAccess()){
                        VipHelper.startVipOrSubActivity(service, "full_screen_translate")
                    }else{
                        AnalyticsHelper.reportEventWithBundle(AppContextHolder.appContext,
                            "screen_translation_floatingball_use", Bundle().apply {
                                putString("function_type", "Full_Screen")
                            })
                        if (!isAccessibilityServiceRunning){
                            // Full-screen translation needs the accessibility service, so the user
                            // is asked to enable it instead.
                            AccessibilityPermissionDialog(this).showAsOverlay()
                        } else {
                            service.floatButtonView?.setHidden(true)
                            val layout = FloatFullTranslateLayout(this).apply {
                                // On close the layout removes itself from the window; with no
                                // windowManager nothing is removed.
                                this.setOnClose{
                                    windowManager?.removeView(this)
                                }
                            }
                            service.floatFullTranslateLayout = layout
                            // Runs on Dispatchers.IO inside serviceScope, so the click handler
                            // returns at once.
                            service.serviceScope.launch(context = Dispatchers.IO){
                                service.executeFullScreenTranslation()
                            }
                        }

                    }
                }

            }

            R.id.item_drag_translate -> {
                // The stored flag limits the guide to the first tap; it is set even when
                // windowManager is null and nothing was added.
                if (!AppConfigSp.instance.getBoolean("key_is_click_drag_trans_float", false)) {
                 service.run {
                     val layout = FullDragTranslateFloatGuideLayout(service).apply {
                         this.setOnClose {
                             windowManager?.removeView(this)
                         }
                     }
                     fullDragTranslateFloatGuideLayout = layout
                     windowManager?.addView(layout,
                         createLayoutParams())
                    AppConfigSp.instance.putBoolean("key_is_click_drag_trans_float", true)
                 }
                }
            }
        }
       service.run {
           // Each view is removed only while attached, since WindowManager.removeView fails for a
           // view not in the window.
           if (touchCatcherView.value.isAttachedToWindow) {
               windowManager?.removeView(touchCatcherView.value)
           }
           if (realView.isAttachedToWindow) {
               windowManager?.removeView(realView)
           }
           GlobalFlags.loggingEnabled = true
       }
    }
}
