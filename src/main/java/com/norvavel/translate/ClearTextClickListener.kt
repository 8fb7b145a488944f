/*
 * Click handler that empties the activity's search input, and does nothing when the binding or its
 * input is null.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity
import kotlin.jvm.internal.Lambda

class ClearTextClickListener(val activity: WebpageTransActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(v: View) {
        activity.binding?.searchInput?.setText("")
    }
}
