/*
 * Switches the renewal screen between two tabs when a radio button is checked. The camera tab
 * shows the top-left image and pages to item 0. The listen tab shows the top-right image and pages
 * to item 1.
 */
package com.norvavel.translate

import android.view.View
import android.widget.RadioGroup
import com.raltevo.simple.R
import com.raltevo.simple.module.renewal.RenewalManagerActivity

class RenewalTabCheckListener(private val activity: RenewalManagerActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radio_camera_screen -> {
                activity.mBinding.ivRenewalTopLeft.visibility = View.VISIBLE
                activity.mBinding.ivRenewalTopRight.visibility = View.GONE
                // Passing false jumps to the page without the scroll animation. Any other checked
                // id leaves the images and page unchanged.
                activity.mBinding.viewPager.setCurrentItem(0, false)
            }
            R.id.radio_listen_translation -> {
                activity.mBinding.ivRenewalTopLeft.visibility = View.GONE
                activity.mBinding.ivRenewalTopRight.visibility = View.VISIBLE
                activity.mBinding.viewPager.setCurrentItem(1, false)
            }
        }
    }
}
