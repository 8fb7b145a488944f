/*
 * A back-press callback that finishes the activity it was given.
 */
package com.norvavel.translate;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.raltevo.simple.module.multiple.VipUserInfoActivity;

public final class BackPressCallback extends OnBackPressedCallback
{
    public final Activity activity;

    public BackPressCallback(Activity vipUserInfoActivity)
    {
        // true enables the callback at once, so it takes back presses as soon as it is registered.
        super(true);
        this.activity = vipUserInfoActivity;
    }

    @Override
    public final void handleOnBackPressed()
    {
        activity.finish();
    }
}
