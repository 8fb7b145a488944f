/*
 * A shared click handler that does nothing with the clicked view.
 */
package com.norvavel.translate

import android.view.View

object NoOpClick : Function1<View, Unit> {
    override fun invoke(view: View) {}
}
