/*
 * Click handler that ignores clicks CommonUtils.isFastClick flags within a 500 ms window.
 * Otherwise it sends one_key_login to the phone login helper's callback, if one is set.
 */
package com.norvavel.translate;

import android.view.View;

import com.jywell.phonelogin.PhoneLoginHelper;

public final class OneKeyLoginClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (CommonUtils.isFastClick(view, 500L)) {
            return;
        }
        PhoneLoginHelper instance = PhoneLoginHelper.INSTANCE;
        if (instance.getPlCallback() != null) {
            instance.getPlCallback().d("one_key_login");
        }
    }
}
