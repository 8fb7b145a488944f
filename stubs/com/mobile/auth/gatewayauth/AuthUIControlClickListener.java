// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth), not the real SDK: clicks on the
// SDK's own login page controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String data);
}
