/*
 * Builds the headset settings screen from the activity-scoped VoiceTranslationViewModel and a set
 * of click handlers bound to this fragment. initViews gives the back icon, footer, both panels and
 * subtitle throttled click handlers, then observes translationResult for as long as the view
 * lives. The view model is the same instance that the hosting activity and its other fragments
 * see.
 */
package com.raltevo.simple.module.headset.setting

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.HeadsetTitleCopyClick
import com.norvavel.translate.HeadsetSettingsBackClickListener
import com.norvavel.translate.HeadsetSettingsNavLambda
import com.norvavel.translate.HeadsetStatusHandler
import com.norvavel.translate.InsetsPaddingListener4
import com.norvavel.translate.ItemLayoutBinding
import com.norvavel.translate.OpenBluetoothSettingsClickListener
import com.norvavel.translate.OpenUseDescLambda
import com.norvavel.translate.VoiceTranslationViewModel
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

/**
 * 耳机设置页: the connected headset (name, address), the way to the Bluetooth settings when none is
 * connected, the detail settings and the usage description.
 */
class HeadsetSettingsFragment : BindingFragment<ItemLayoutBinding>() {
    /**
     * Scoped to the activity, not the fragment, so it outlives this fragment's view and is shared
     * with the other screens in the same activity.
     */
    val viewModel: VoiceTranslationViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_headset_settings_layout

    override fun initViews(rootView: View) {
        // Hands the divider's window insets to InsetsPaddingListener4, built with kind 0.
        binding?.divider?.let { ViewCompat.setOnApplyWindowInsetsListener(it, InsetsPaddingListener4(0, it)) }
        binding?.icon?.setThrottledClickListener(HeadsetSettingsBackClickListener(this))
        binding?.footer?.setThrottledClickListener(OpenBluetoothSettingsClickListener(this))
        binding?.leftPanel?.setThrottledClickListener(HeadsetSettingsNavLambda(this))
        binding?.rightPanel?.setThrottledClickListener(OpenUseDescLambda(this))
        binding?.subtitle?.setThrottledClickListener(HeadsetTitleCopyClick(this))
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed, and a
        // returning fragment does not keep an observer from its old view.
        viewModel.translationResult.observe(viewLifecycleOwner, Observer(HeadsetStatusHandler(this)))
    }
}
