/*
 * Switches the renewal screen between its two tabs. The checked radio button decides which top
 * indicator image shows and which pager page is displayed, without smooth scrolling.
 */
package com.norvavel.translate

import android.view.View
import android.widget.RadioGroup
import com.base.subscribe.R
import com.base.subscribe.module.renewal.RenewalManagerActivity

class RenewalTypeCheckListener(
    val activity: RenewalManagerActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rbAutoRenewal) {
            activity.mBinding.ivRenewalTopLeft.visibility = View.VISIBLE
            activity.mBinding.ivRenewalTopRight.visibility = View.GONE
            // Page 0 goes with the left indicator, and page 1 with the right.
            activity.mBinding.pager.setCurrentItem(0, false)
        } else if (checkedId == R.id.rbOpenRecord){
            activity.mBinding.ivRenewalTopLeft.visibility = View.GONE
            activity.mBinding.ivRenewalTopRight.visibility = View.VISIBLE
            activity.mBinding.pager.setCurrentItem(1, false)
        }
    }
}
