/*
 * Handles both buttons of a permission tip dialog. Each one closes the given fragment when it is a
 * PermissionDescDialog and then finishes the headset translation activity. onConfirm also passes
 * the activity to AppContextHolder.checkActivity before finishing it; onCancel does not.
 */
package com.norvavel.translate;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.raltevo.simple.module.headset.HeadsetTranslateActivity;

public final class FragmentDismisser implements PermissionTipDialog.LoadingDialogListener {
    public final Fragment fragment;
    public final HeadsetTranslateActivity activity;

    public FragmentDismisser(Fragment fragment, HeadsetTranslateActivity headsetTranslateActivity) {
        this.fragment = fragment;
        this.activity = headsetTranslateActivity;
    }

    @Override
    public final void onConfirm() {
        Fragment fragment = this.fragment;
        // The instanceof test is also false for a null fragment, so in that case only the activity
        // is finished.
        if (fragment instanceof PermissionDescDialog) {
            ((PermissionDescDialog) fragment).dismiss();
        }

        Activity headsetTranslateActivity = this.activity;
        AppContextHolder.checkActivity(headsetTranslateActivity);
        headsetTranslateActivity.finish();
    }

    @Override
    public final void onCancel() {
        Fragment fragment = this.fragment;
        if (fragment instanceof PermissionDescDialog) {
            ((PermissionDescDialog) fragment).dismiss();
        }
        this.activity.finish();

    }
}
