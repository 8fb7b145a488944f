/*
 * Singleton view callback whose invoke ignores the view and does nothing.
 */
package com.norvavel.translate

/**
 * Function1<View, Unit>
 */

object EmptyViewConsumer : (android.view.View) -> Unit{
    override fun invoke(p1: android.view.View) {
        // 空操作
    }
}
