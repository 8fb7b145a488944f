/*
 * Listener for a permission dialog on the headset translate screen; either answer closes the
 * description dialog and the fragment's permissions dialog, and only confirming also clears app
 * state for the fragment's context.
 */
package com.norvavel.translate;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment;

public final class HeadsetDialogDismisser implements PermissionTipDialog.LoadingDialogListener {

    public final Fragment fragment;

    public final HeadsetTranslateModeFreeFragment headsetFragment;

    public HeadsetDialogDismisser(Fragment fragment, HeadsetTranslateModeFreeFragment headsetFragment) {
        this.fragment = fragment;
        this.headsetFragment = headsetFragment;
    }

    @Override
    public final void onConfirm() {
        Fragment fragment = this.fragment;
        // The stored fragment is dismissed only when it is a PermissionDescDialog; any other
        // fragment is left open.
        if (fragment instanceof PermissionDescDialog) {
            ((PermissionDescDialog) fragment).dismiss();
        }
        // getContext is null once the fragment is detached, so the clear step is skipped then.
        Context context = this.headsetFragment.getContext();
        if (context != null) {
            AppContextHolder.clear(context);
        }
        // Null when the fragment holds no permissions dialog, in which case nothing more is
        // dismissed.
        Dialog dialog = this.headsetFragment.getPermissionsDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onCancel() {
        Fragment fragment = this.fragment;
        if (fragment instanceof PermissionDescDialog) {
            ((PermissionDescDialog) fragment).dismiss();
        }
        Dialog dialog = this.headsetFragment.getPermissionsDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
