package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.TextTransBean
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity

/** The history detail's arrow: shows the translation full screen (nothing without a target language). */
class ArrowClickAction(@JvmField val bean: TextTransBean) : (View) -> Unit {
    override fun invoke(view: View) {
        val dstCode = bean.dstCode ?: return
        LandscapeScreenShowActivity.Launcher.start(view.context, bean.dstContent, dstCode)
    }
}
