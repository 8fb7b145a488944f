/*
 * Routes back presses to the membership fragment: if it handles back, it navigates back when it
 * can and otherwise finishes its activity.
 */
package com.norvavel.translate;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback3 extends OnBackPressedCallback {
    public final MembershipFragment owner;

    public BackPressCallback3(MembershipFragment membershipFragment) {
        super(true);
        this.owner = membershipFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        MembershipFragment membershipFragment = this.owner;
        // With handlesBack false the press is still consumed, since the callback was enabled
        // through super(true), and nothing happens.
        if (membershipFragment.handlesBack) {
            if (membershipFragment.canNavigateBack) {
                membershipFragment.navigateBack();
                return;
            }
            Activity activity = membershipFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
