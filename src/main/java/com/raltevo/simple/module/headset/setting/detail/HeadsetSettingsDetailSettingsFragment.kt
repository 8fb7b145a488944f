/*
 * Shows the headset detail settings. initViews copies four boolean preferences from
 * HeadsetLanguagePreference into the selected state of their icons, gives every icon a throttled
 * click handler bound to this fragment, and then subscribes to the activity-scoped view model.
 * Changes to currentModeLive go to one observer. volumeLevelLive feeds two observers: one through
 * ObserverDispatcher2 and one that casts each value to Int for VolumeTextUpdater. State is shared
 * with the other fragments of the same activity through that view model.
 */
package com.raltevo.simple.module.headset.setting.detail

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.norvavel.translate.AutoEndPickUpToggleAction
import com.norvavel.translate.AutoPlayToggleLambda
import com.norvavel.translate.BackClickAction
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.FontSizeDecreaseAction
import com.norvavel.translate.FontSizeIncreaseLambda
import com.norvavel.translate.ForwardingObserver
import com.norvavel.translate.HeadsetConnectTipToggle
import com.norvavel.translate.HeadsetLanguagePreference
import com.norvavel.translate.HeadsetSettingBinding
import com.norvavel.translate.HeadsetSettingsClickHandler
import com.norvavel.translate.HeadsetSettingsInfoClick
import com.norvavel.translate.InsetsPaddingListener4
import com.norvavel.translate.ObserverDispatcher2
import com.norvavel.translate.RotateTopScreenToggleHandler
import com.norvavel.translate.VisibilityToggleLambda
import com.norvavel.translate.VoiceTranslationViewModel
import com.norvavel.translate.VolumeChangeListener
import com.norvavel.translate.VolumeTextUpdater
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

/**
 * 耳机详细设置: auto end of speech, rotating the top screen (output mode), the connect tip sound,
 * playing translations aloud, font size, volume, and clearing the headset history.
 */
class HeadsetSettingsDetailSettingsFragment : BindingFragment<HeadsetSettingBinding>() {
    /**
     * Scoped to the activity, so the mode and volume seen here are the ones the other headset
     * screens set.
     */
    val viewModel: VoiceTranslationViewModel by activityViewModels()

    companion object {
        /** Read by the settings observers before each value; holds nothing else. */
        const val defaultValue = 0
        const val defaultData = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_headset_settings_detail_settings_layout

    override fun initViews(rootView: View) {
        // The icons start from stored values, and a key with no stored value falls back to the
        // default given in each call.
        val prefs = HeadsetLanguagePreference.getInstance()
        binding?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(divider, InsetsPaddingListener4(0, divider))
            // This default is true, so with nothing stored, auto end of speech shows as on.
            checkIcon.isSelected = prefs.getBoolean("aissfyg_key_auto_end_pick_up_voice", true)
            // These three default to false, so with nothing stored they show as off.
            leftIcon.isSelected = prefs.getBoolean("aissfyg_key_is_rotate_top_screen", false)
            rightIcon.isSelected = prefs.getBoolean("aissfyg_key_is_open_connect_tip", false)
            speakerIcon.isSelected = prefs.getBoolean("aissfyg_key_is_not_auto_play", false)
            // settingsIcon, not a separate back view, carries the back action.
            settingsIcon.setThrottledClickListener(BackClickAction(this@HeadsetSettingsDetailSettingsFragment))
            checkIcon.setThrottledClickListener(AutoEndPickUpToggleAction(this@HeadsetSettingsDetailSettingsFragment))
            leftIcon.setThrottledClickListener(RotateTopScreenToggleHandler(this@HeadsetSettingsDetailSettingsFragment))
            rightIcon.setThrottledClickListener(HeadsetConnectTipToggle(this@HeadsetSettingsDetailSettingsFragment))
            speakerIcon.setThrottledClickListener(AutoPlayToggleLambda(this@HeadsetSettingsDetailSettingsFragment))
            micIcon.setThrottledClickListener(HeadsetSettingsInfoClick(this@HeadsetSettingsDetailSettingsFragment))
            muteIcon.setThrottledClickListener(HeadsetSettingsClickHandler(this@HeadsetSettingsDetailSettingsFragment))
            // plusIcon and minusIcon get separate handlers for the two font size directions.
            plusIcon.setThrottledClickListener(FontSizeIncreaseLambda(this@HeadsetSettingsDetailSettingsFragment))
            minusIcon.setThrottledClickListener(FontSizeDecreaseAction(this@HeadsetSettingsDetailSettingsFragment))
        }
        // Each mode change from the shared view model goes to VisibilityToggleLambda while the
        // view lives.
        viewModel.currentModeLive.observe(viewLifecycleOwner, Observer(VisibilityToggleLambda(this)))
        // volumeLevelLive has two observers on the same owner, and LiveData hands each new value
        // to both.
        viewModel.volumeLevelLive.observe(viewLifecycleOwner, ObserverDispatcher2(2, VolumeChangeListener(this)))
        // The value is cast to Int, so anything other than an Int posted on volumeLevelLive throws
        // ClassCastException here.
        viewModel.volumeLevelLive.observe(viewLifecycleOwner, ForwardingObserver(2) { VolumeTextUpdater(this)(it as Int) })
    }
}
