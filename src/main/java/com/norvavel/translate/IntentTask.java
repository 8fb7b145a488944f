/*
 * Task that holds an Intent. The ActivityProvider constructor argument is not stored, and execute
 * does nothing when the intent is null.
 */
package com.norvavel.translate;

import android.content.Intent;

public final class IntentTask extends BaseTask {
    public final Intent intent;

    public IntentTask(Intent intent, ActivityProvider provider) {
        this.intent = intent;
    }

    @Override
    public final void execute() {
        if (intent != null) {
            throw null;
        }
    }
}
