/*
 * Each click launches a coroutine in the activity's lifecycleScope that runs DeleteHistoryLambda
 * for the clicked position and entry. The work is cancelled if the activity is destroyed.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.module.history.HistoryItemActions.DeleteHistoryLambda
import com.raltevo.simple.module.history.TextTranslationHistoryActivity

class DeleteTextHistoryClickListener(
    val position: Int,
    val bean: TextTransHistoryBean,
    val activity: TextTranslationHistoryActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        CoroutineHelper.launchCoroutine(
            activity.lifecycleScope,
            null,
            0,
            DeleteHistoryLambda(position, activity, bean, null),
            3
        )
    }
}
