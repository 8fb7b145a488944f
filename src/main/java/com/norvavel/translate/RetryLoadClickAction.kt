package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope

internal class RetryLoadClickAction(
    private val owner: RecordListFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The views are hidden before the reload starts. The load runs in lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        RecordListFragment.setViewVisibility(owner, false)
        AppCoroutineUtils.launchCoroutine(
            owner.lifecycleScope,
            null,
            0,
            LoadSubscribeRecordsCoroutine(owner, null)
        )
    }
}
