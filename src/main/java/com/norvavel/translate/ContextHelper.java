/*
 * Passes a Context straight to ContextComponent's constructor and adds nothing else.
 */
package com.norvavel.translate;

import android.content.Context;

public final class ContextHelper extends ContextComponent {
    public ContextHelper(Context context) {
        super(context);
    }
}
