package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.history.TextTranslationHistoryActivity
import kotlinx.coroutines.launch

/**
 * The confirm button of a confirmation dialog (the class was missing); kind selects the action.
 * Kind 3: the text history's clear-all.
 */
class ConfirmListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> (target as TextTranslationHistoryActivity).let { activity ->
                activity.lifecycleScope.launch { ClearTextHistoryCoroutine(activity).invoke() }
            }
        }
    }
}
