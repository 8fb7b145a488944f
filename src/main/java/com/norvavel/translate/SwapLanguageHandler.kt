package com.norvavel.translate

import android.view.View

class SwapLanguageHandler(private val owner: SearchScreen) : (View) -> Unit {
    override fun invoke(view: View) {
            // Does nothing unless the channel and both languages are set.
            val events = owner.uiEvents ?: return
            val s = events.chineseLanguage ?: return
            val t = events.uyghurLanguage ?: return
            events.updateLanguages(s, t)
        }
}
