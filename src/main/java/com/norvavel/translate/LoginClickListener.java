/*
 * Click handler for one-key login. It drops taps that come within 500 ms of the previous one,
 * reports a one_key_login action to the PhoneLoginHelper callback if one is registered, then
 * closes the login page through the delegate's host.
 */
package com.norvavel.translate;

import android.view.View;

import com.jywell.phonelogin.PhoneLoginHelper;

public final class LoginClickListener implements View.OnClickListener {
    public final PhoneLoginViewDelegate delegate;

    public LoginClickListener(PhoneLoginViewDelegate phoneLoginViewDelegate) {
        this.delegate = phoneLoginViewDelegate;
    }

    @Override
    public final void onClick(View view) {
        if (CommonUtils.isFastClick(view, 500L)) {
            return;
        }
        PhoneLoginHelper helper = PhoneLoginHelper.INSTANCE;
        if (helper.getPlCallback() != null) {
            helper.getPlCallback().onLoginAction("one_key_login");
        }
        this.delegate.host.authHelper.quitLoginPage();
    }
}
