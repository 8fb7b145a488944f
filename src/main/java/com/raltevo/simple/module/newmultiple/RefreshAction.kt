/*
 * Callback that reloads the activity's data by calling loadData().
 */
package com.raltevo.simple.module.newmultiple

class RefreshAction(private val activity: NewMultipleProductActivity) : () -> Unit {
    override fun invoke() {
        NewMultipleProductActivity.Companion.DEFAULT_INDEX
        activity.loadData()
    }
}
