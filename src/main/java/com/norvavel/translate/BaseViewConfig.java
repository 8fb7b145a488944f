package com.norvavel.translate;

import android.content.Context;

/** View config over a context; mode is set by each config (DefaultViewConfig: 0). */
public class BaseViewConfig {
    public final Context context;
    public int mode;

    public BaseViewConfig(Context context) {
        this.context = context;
    }
}
