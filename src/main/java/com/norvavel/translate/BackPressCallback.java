package com.norvavel.translate;

import androidx.activity.OnBackPressedCallback;

import com.raltevo.simple.module.multiple.VipUserInfoActivity;

public final class BackPressCallback extends OnBackPressedCallback
{
    public final VipUserInfoActivity activity;

    public BackPressCallback(VipUserInfoActivity vipUserInfoActivity)
    {
        super(true);
        this.activity = vipUserInfoActivity;
    }

    @Override
    public final void handleOnBackPressed()
    {
        activity.finish();
    }
}
