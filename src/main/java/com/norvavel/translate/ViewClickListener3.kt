/*
 * Dispatches a view click to one of several screens chosen by type, casting context to the class
 * that branch needs. Branches forward clicks to a purchase success dialog or a pay page, confirm a
 * privacy dialog, toggle media selection within a limit, open a document upload dialog, reload
 * headset settings, or reset a simultaneous translation; any other type plays the floating ball's
 * click effect.
 */
package com.norvavel.translate

import android.view.View
import android.widget.Toast
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.media.picker.R
import com.media.picker.ui.PreviewImageMediaActivity
import com.tools.pay.platform.PayWebActivity
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailSettingsFragment
import com.raltevo.simple.widget.FloatBollView
import androidx.lifecycle.viewModelScope

class ViewClickListener3(val context: Any?, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(type){
            0->{
                AutoRenewalVipBuySuccessDialog.onViewClick(context as AutoRenewalVipBuySuccessDialog, v)
            }
            1->{
                val activity = context as PreviewImageMediaActivity
                val isSelected = activity.binding.selectView.isSelected
                // Selecting is refused once the limit is reached: with limitCount 9 and 9 items
                // held, a toast is shown and the flag stays unchanged; deselecting is always
                // allowed.
                if (!isSelected
                    && SelectedMediaHolder.selectedMedia.size >= activity.limitCount.value){
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.string_limit_hint, activity.limitCount.value.toString()),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }
                activity.binding.selectView.isSelected = !isSelected
                // Without a preview fragment only the view flag flips; otherwise the item at the
                // fragment's position is added and reported to the listener, or removed through
                // deselectMedia.
                activity.previewFragment?.let { fragment ->
                    if (activity.binding.selectView.isSelected) {
                        val item = fragment.images[fragment.position]
                        SelectedMediaHolder.selectedMedia.add(item)
                        SelectedMediaHolder.mediaListener?.onMediaSelected(item, true)
                    } else {
                        val item = fragment.images[fragment.position]
                        SelectedMediaHolder.deselectMedia(item)
                    }
                }
            }
            2->{
                PayWebActivity.onBackClick(context as PayWebActivity, v)
            }
            3->{
                (context as PrivacyDialog).run {
                    // The callback runs before the dialog is dismissed; with a null callback the
                    // dialog is only dismissed.
                    callback?.onConfirm()
                    dismiss()
                }
            }
            4->{
                (context as DocumentTransActivity).run {
                    // Any exception from showUploadDialog is caught and dropped.
                    try {
                        showUploadDialog(sourceLanguage.language, true)
                    } catch (e: Exception) {
                    }
                }
            }
            5->{
                val viewModel = (context as HeadsetSettingsDetailSettingsFragment).viewModel
                // Setting type 0 launches all three setting jobs, 1 to 3 launch just the matching
                // job, and any other value launches nothing.
                when (viewModel.settingType.value) {
                    0 -> {
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, FirstSettingJob(viewModel, null), 3)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, SecondSettingJob(viewModel, null), 3)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, ThirdSettingJob(viewModel, null), 3)
                    }
                    1 -> CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, FirstSettingJob(viewModel, null), 3)
                    2 -> CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, SecondSettingJob(viewModel, null), 3)
                    3 -> CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, ThirdSettingJob(viewModel, null), 3)
                }
            }
            6-> {
                with(context as SimultaneousTranslationFragment) {
                    // Resets the screen to state 1: clears entries, unselects every adapter item,
                    // then redraws.
                    entries.clear()
                    adapter.items.forEach { it.isSelect = false }
                    recordState = 1
                    updateUiForState()
                }
            }
            else->{
                (context as FloatBollView).clickEffect(v!!)
            }
        }
    }
}
