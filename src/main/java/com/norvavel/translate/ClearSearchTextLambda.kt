/*
 * Clears the language dialog's search field on click; does nothing while the binding is null.
 */
package com.norvavel.translate

import android.view.View

/**
 * 清除搜索文本
 */
class ClearSearchTextLambda(
    private val thisRef: LanguageSelectDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        thisRef.binding?.searchInput?.setText("")
    }
}
