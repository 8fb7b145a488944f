/*
 * A click handler that tells the given NewMultipleProductActivity to load its sub-page detail and
 * ignores which view was clicked.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

internal class ProductClickListener(
    private val activity: NewMultipleProductActivity
) : (View) -> Unit {
    public override fun invoke(view: View) {
        this.activity.loadSubPageDetail()
    }
}
