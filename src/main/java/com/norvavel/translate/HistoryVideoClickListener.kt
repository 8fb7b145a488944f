/*
 * Handles a click on a text translation history row. It reads the row's history bean and three
 * animation views, and if the item is neither downloading nor playing, it runs an access check
 * whose callback carries the bean, the views, the activity and the holder.
 */
package com.norvavel.translate

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.module.history.HistoryActions
import com.raltevo.simple.module.history.TextTranslationHistoryActivity

class HistoryVideoClickListener(
    val holder: ItemViewHolder,
    val activity: TextTranslationHistoryActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = this.activity
        val holder = this.holder
        val bean = holder.getItem() as TextTransHistoryBean
        val approveButton = holder.getView(R.id.approve_button) as LottieAnimationView
        val muteButton = holder.getView(R.id.mute_button) as LottieAnimationView
        val cancelButton = holder.getView(R.id.cancel_button) as LottieAnimationView
        bean.isDowning()
        bean.isPlaying()
        // A click while the item downloads or plays is ignored.
        if (bean.isDowning() || bean.isPlaying()) return
        val context: Context = holder.itemView.context
        // The view's context must be a FragmentActivity, or this cast throws.
        val hostActivity = context as FragmentActivity
        FeatureAccessChecker.checkAccess(hostActivity, "文本翻译", HistoryActions.PlayCallback(bean, approveButton, muteButton, cancelButton, activity, holder))
    }
}
