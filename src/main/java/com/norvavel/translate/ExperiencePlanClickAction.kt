/*
 * Click handler that starts the experience plan activity from the about-us activity, with the
 * activity itself as the launching context; a null activity makes the click do nothing.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.setting.AboutUsActivity
import com.raltevo.simple.module.setting.ExperiencePlanActivity

/**
 * 体验计划点击事件处理
 * 用于跳转到体验计划页面
 */
class ExperiencePlanClickAction(private val activity: AboutUsActivity?) : (View) -> Unit {
    override fun invoke(view: View) {
        // 跳转到体验计划页面
        val context = activity ?: return
        context.startActivity(Intent(context, ExperiencePlanActivity::class.java))
    }
}
