/*
 * Marks each long press as handled, so the view's own long-press handling never runs.
 */
package com.norvavel.translate;

import android.view.View;

public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        // Consume the long click
        return true;
    }
}
