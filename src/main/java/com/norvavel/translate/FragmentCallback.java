/*
 * Listener for a permission tip dialog shown by CameraTranslationFragment: confirming opens the
 * app's settings screen and cancelling does not, but both finish the host activity.
 */
package com.norvavel.translate;

import android.app.Activity;
import android.content.Context;

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment;

public final class FragmentCallback implements PermissionTipDialog.LoadingDialogListener {
    public final CameraTranslationFragment fragment;
    public final Context context;

    public FragmentCallback(CameraTranslationFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        AppSettingsHelper.openAppSettings(context);
        // getActivity() returns null once the fragment is detached, so finishing is skipped then;
        // settings still open from the stored context.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onCancel() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
