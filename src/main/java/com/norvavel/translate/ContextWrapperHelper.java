/*
 * Wraps the base Context in an AppContext before passing it to CacheConfig.
 */
package com.norvavel.translate;

import android.content.Context;

public final class ContextWrapperHelper extends CacheConfig {
    public ContextWrapperHelper(Context base) {
        super(new AppContext(base));
    }
}
