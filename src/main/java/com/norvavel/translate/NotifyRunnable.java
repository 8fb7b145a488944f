/*
 * Deferred delivery of a result code to the owning request's callback; the message is carried
 * along but does not change what is delivered.
 */
package com.norvavel.translate;

import android.text.TextUtils;

@SuppressWarnings("all")
public final class NotifyRunnable implements Runnable {
    public final JsonRequest owner;
    public final int code;
    public final String message;

    public NotifyRunnable(JsonRequest owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        JsonRequest st = this.owner;
        int i = this.code;
        String str = this.message;
        // Calling getClass on the owner throws NullPointerException at once if the owner is null.
        st.getClass();
        if (!TextUtils.isEmpty(str)) {
        }
        st.callback.onResult(i);
    }
}
