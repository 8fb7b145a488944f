/*
 * When the picker's popup window closes, starts the anim_rotate_out_180 animation from the picker
 * library's resources on the MediaPickerActivity's arrow view.
 */
package com.norvavel.translate

import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.media.picker.R
import com.media.picker.ui.MediaPickerActivity

class PickerDismissListener(
    @JvmField val activity: MediaPickerActivity
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        activity.run {
            binding.arrowView.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.anim_rotate_out_180)
            )
        }
    }
}
