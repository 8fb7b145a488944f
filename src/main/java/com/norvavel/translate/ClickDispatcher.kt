/*
 * Routes one click listener to one of several screens, chosen by the type code given at
 * construction, and casts target to the class that code expects, so a mismatched pair throws a
 * ClassCastException on click. Codes 0 and 2 close an activity or dialog. Code 1 toggles the media
 * picker's folder popup, and 3 asks to confirm deleting all history. Code 4 reports a subtitle
 * region, and any other code closes a voice popup.
 */
package com.norvavel.translate

import android.app.Dialog
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import com.base.subscribe.module.web.WebClientActivity
import com.media.picker.ui.MediaPickerActivity
import com.raltevo.simple.module.history.TextTranslationHistoryActivity
import com.raltevo.simple.module.subtitle.floating.SubtitleRegionLayout

class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as WebClientActivity).finish()
            }
            1 -> {
                val activity = target as MediaPickerActivity
                if (activity.folderPopup.isShowing) {
                    activity.folderPopup.dismiss()
                } else {
                    // Opening rotates the arrow, refreshes the popup's folder list from the picker
                    // view model, then shows it below the anchor.
                    activity.binding.arrowIcon.startAnimation(
                        AnimationUtils.loadAnimation(activity, com.media.picker.R.anim.anim_ratete_in_180)
                    )
                    activity.folderPopup.folders = activity.imagePicker?.imagePickerViewModel?.folders
                    activity.folderPopup.showAsDropDown(activity.binding.anchorView, 0, 0, Gravity.BOTTOM)
                }
            }
            2 -> {
                (target as Dialog).dismiss()
            }
            3 -> {
                val activity = target as TextTranslationHistoryActivity
                val dialog = MessageDialogFragment().apply {
                    setMessage(activity.getString(R.string.confirm_delete_all))
                    onConfirmListener = ConfirmListener(activity, 3)
                }
                dialog.showIn(activity)
            }
            4 -> {
                val layout = target as SubtitleRegionLayout
                layout.layoutChildren()

                // Offset the region by the layout's top-left position on screen to get its screen coordinates.
                val array = IntArray(2)
                layout.getLocationOnScreen(array)
                val regionRect = layout.regionRect
                val rectTarget = Rect(regionRect)
                rectTarget.offset(array[0], array[1])
                // Passes the region in layout coordinates and its screen-offset copy. For example,
                // region left 10 with the layout at screen x 40 gives 50.
                layout.onConfirm?.invoke(regionRect, rectTarget)
            }
            else -> {
                (target as VoiceTranslationPopup).dismiss()
                target.listener?.onSecondaryClick()
            }
        }
    }
}
