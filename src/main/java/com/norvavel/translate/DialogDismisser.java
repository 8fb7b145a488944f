/*
 * Listener for the permission tip dialog that, on confirm or cancel, dismisses the dialog fragment
 * and finishes the host fragment's activity; only confirm also clears the stored app context,
 * which it does before finishing.
 */
package com.norvavel.translate;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class DialogDismisser implements PermissionTipDialog.LoadingDialogListener {
    public final Fragment fragment;

    public final VoiceTranslationFragment host;

    public DialogDismisser(Fragment fragment, VoiceTranslationFragment voiceTranslationFragment) {
        this.fragment = fragment;
        this.host = voiceTranslationFragment;
    }

    @Override
    public final void onConfirm() {
        Fragment fragment = this.fragment;
        // The instanceof check also covers a null fragment, which is then simply skipped.
        if (fragment instanceof PermissionDescDialog) {
            ((PermissionDescDialog) fragment).dismiss();
        }
        VoiceTranslationFragment voiceTranslationFragment = this.host;
        // getContext and getActivity return null once the fragment is detached, so each step is
        // skipped rather than throwing.
        Context context = voiceTranslationFragment.getContext();
        if (context != null) {
            AppContextHolder.clear(context);
        }
        Activity activity = voiceTranslationFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onCancel() {
        Fragment fragment = this.fragment;
        if (fragment instanceof PermissionDescDialog) {
            ((PermissionDescDialog) fragment).dismiss();
        }
        Activity activity = this.host.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
