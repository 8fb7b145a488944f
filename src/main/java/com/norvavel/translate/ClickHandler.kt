/*
 * One click listener class for several screens: kind picks a branch, and target is cast to the
 * type that branch expects. If the pair does not match, the click throws ClassCastException. Any
 * kind other than 0 through 5 falls to the DocumentPopupWindow branch.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.media.picker.ui.MediaPickerActivity
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity
import com.raltevo.simple.module.history.TextTranslationHistoryActivity
import com.raltevo.simple.module.setting.SettingActivity

/**
 * Shared click listener; [kind] selects which action runs on [target].
 */
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // For example, kind 3 with a DocumentTranslationHistoryActivity launches a new
        // DocumentHistoryTask in that activity's lifecycleScope.
        when (kind) {
            0 -> (target as MemberNoticeActivity).finish()
            1 -> (target as OpenRecordFragment).apply {
                // The network error view is hidden before SubscriptionLoader starts again in the
                // fragment's lifecycle scope.
                setNetErrorVisible(false)
                AppCoroutineUtils.launchCoroutine(lifecycleScope, null, 0, SubscriptionLoader(this, null), 3)
            }
            2 -> (target as MediaPickerActivity).finish()
            3 -> (target as DocumentTranslationHistoryActivity).apply {
                AppCoroutineUtils.launchCoroutine(lifecycleScope, null, 0, DocumentHistoryTask(this, null), 3)
            }
            4 -> (target as TextTranslationHistoryActivity).finish()
            5 -> (target as SettingActivity).apply {
                // Toggle the auto-play switch and persist its new state
                val root = binding
                val icon = root?.iconImage
                if (icon != null) {
                    // The icon is flipped only when iconImage exists.
                    icon.isSelected = !(root?.iconImage?.isSelected ?: true)
                }
                // The state is read after the flip, so the saved value matches what the icon now
                // shows. With no icon, false is stored.
                AppSettings.getInstance().putBoolean("key_is_auto_play", binding?.iconImage?.isSelected ?: false)
            }
            else -> {
                (target as DocumentPopupWindow).apply {
                    // The popup is dismissed before confirmListener is told. A null listener means
                    // only the dismissal happens.
                    dismiss()
                    confirmListener?.onConfirm()
                }
            }
        }
    }
}
