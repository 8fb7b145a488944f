/*
 * Gates presses on a voice control. A press, meaning action 0 (ACTION_DOWN), is consumed silently
 * when feature access for VOICE is denied. When feature access passes but VipHelper denies access,
 * the press opens the VIP or subscription screen tagged voice_translator and is consumed. Every
 * other event, including a null one, returns false and passes through.
 */
package com.norvavel.translate;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class VoiceTouchListener implements View.OnTouchListener
{
    public final VoiceTranslationFragment fragment;

    public VoiceTouchListener(VoiceTranslationFragment voiceTranslationFragment)
    {
        this.fragment = voiceTranslationFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        Integer actionMasked;
        if(motionEvent != null)
        {
            actionMasked = motionEvent.getActionMasked();
        }
        else
        {
            // A null event gives a null action, which makes both checks below pass the event
            // through with false.
            actionMasked = null;
        }
        if(FeatureAccessChecker.checkFeatureAccess(Feature2.VOICE) || actionMasked == null || actionMasked.intValue() != 0)
        {
            // This point is reached only when feature access passed or the event is not a press.
            if(VipHelper.hasAccess() || actionMasked == null || actionMasked.intValue() != 0)
            {
                return false;
            }
            else
            {
                FragmentActivity activity = fragment.getActivity();
                // The fragment may have no activity; the press is then still consumed, but nothing
                // opens.
                if(activity != null)
                {
                    VipHelper.startVipOrSubActivity(activity, "voice_translator");
                }
                return true;
            }
        }
        else
        {
            // A press without VOICE feature access is consumed without opening any screen.
            return true;
        }
    }
}
