/*
 * Launches the stored Intent from the given Activity through startActivityForResult, always with
 * request code 2, so the reply arrives in that activity's onActivityResult carrying code 2.
 */
package com.norvavel.translate;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultStarter extends StarterBase {

    public final Activity activity;
    public final int requestCode;
    public final Intent intent;

    public ActivityResultStarter(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public void startActivity() {
        // A null intent makes this call do nothing.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
