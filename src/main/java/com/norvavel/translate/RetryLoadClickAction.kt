/*
 * Hides the fragment's views with false, then loads the subscription records in the fragment's
 * lifecycle scope, which cancels the load when the fragment is destroyed.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class RetryLoadClickAction(
    private val owner: RecordListFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        RecordListFragment.setViewVisibility(owner, false)
        owner.lifecycleScope.launch { owner.loadSubscribeRecords() }
    }
}
