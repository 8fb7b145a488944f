/*
 * On click, finishes all tracked activities when a session tracker exists, clears
 * CommonUtils.behaviorFlag, and then ends the process with exit status 0.
 */
package com.norvavel.translate;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ActivityStatusTracker activityStatusTracker = ReportSdkState.session;
        if (activityStatusTracker != null) {
            activityStatusTracker.finishAllActivities();
        }
        CommonUtils.behaviorFlag = false;
        System.exit(0);
    }
}
