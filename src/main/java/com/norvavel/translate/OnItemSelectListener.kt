package com.norvavel.translate

import com.raltevo.simple.bean.Language

/** Gets a row picked in a language list: the action name, the row's language and its position. */
interface OnItemSelectListener {
    fun onSelect(actionName: String?, language: Language?, position: Int)
}

/** The action names a language list hands to its [OnItemSelectListener]. */
object LanguageContract {
    object ActivityActions {
        const val LANG_SELECT = "lang_select"
    }
}
