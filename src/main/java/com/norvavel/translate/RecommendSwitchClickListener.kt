package com.norvavel.translate

import android.view.View

/**
 * The Me tab's personalized-recommendation switch (arrowImage): flips it and stores the new state
 * under key_personalized_recommend, which the tab and the settings page read back.
 */
class RecommendSwitchClickListener(private val fragment: PersonalCenterFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val switchView = (fragment.binding as ViewBindingBase2?)?.arrowImage
        switchView?.let { it.isSelected = !it.isSelected }
        AppConfigSp.getInstance().putBoolean("key_personalized_recommend", switchView?.isSelected ?: false)
    }
}
