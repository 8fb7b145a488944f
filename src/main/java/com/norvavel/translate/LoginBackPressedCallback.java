/*
 * Handles back presses on the login screen by finishing it with a cancelled result in place of the
 * default back navigation.
 */
package com.norvavel.translate;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.base.subscribe.module.login.ALiLoginActivity;

public final class LoginBackPressedCallback extends OnBackPressedCallback {
    public final ALiLoginActivity activity;

    public LoginBackPressedCallback(ALiLoginActivity aLiLoginActivity) {
        // Passing true enables the callback from the start, so it takes every back press once
        // added to a dispatcher.
        super(true);
        this.activity = aLiLoginActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        ALiLoginActivity aLiLoginActivity = this.activity;
        // The caller sees the login as cancelled.
        aLiLoginActivity.setResult(Activity.RESULT_CANCELED);
        aLiLoginActivity.finish();
    }
}
