/*
 * Handles back on the phone-number input fragment: logs it, passes "sms_login" to the login
 * callback when one is registered, and finishes the hosting activity.
 */
package com.norvavel.translate;

import androidx.activity.OnBackPressedCallback;

import com.jywell.phonelogin.PhoneLoginHelper;
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag;

public final class PhoneInputBackCallback extends OnBackPressedCallback {
    public final PlPhoneInputFrag fragment;

    public PhoneInputBackCallback(PlPhoneInputFrag fragment) {
        super(true);                // 初始时启用拦截：true
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        PhoneLoginLog.info("PhoneLoginHelper", "inputPhone - handleOnBackPressed");
        EventSink mPlCallback = PhoneLoginHelper.INSTANCE.getMPlCallback$phoneloginlib_release();
        if (mPlCallback != null) mPlCallback.onSecond("sms_login");
        // requireActivity() throws IllegalStateException if the fragment is no longer attached to
        // an activity.
        fragment.requireActivity().finish();
    }
}
