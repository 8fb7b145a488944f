/*
 * Click listener that flips the clicked view's selected state on every click.
 */
package com.norvavel.translate;

import android.view.View;

/// Toggles selection state on click
public final class SelectToggleListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int hostState = SelectToggleHost.state;
        v.setSelected(!v.isSelected());
    }
}
