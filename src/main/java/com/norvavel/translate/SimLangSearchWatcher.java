/*
 * Filters the language list of a SimLangChoiceDialog as the user types in its search box. Each
 * edit cancels any pending search and shows or hides the back button depending on whether text is
 * present. It then posts a new search 300 ms later under one token, so only the last edit in a
 * quick burst reaches the dialog's displaySearchResults.
 */
package com.norvavel.translate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class SimLangSearchWatcher implements TextWatcher {

    public final SimLangChoiceDialog owner;

    public SimLangSearchWatcher(SimLangChoiceDialog simLangChoiceDialog) {
        this.owner = simLangChoiceDialog;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Cancelling here as well as in afterTextChanged drops the old search as soon as a change
        // begins.
        MainThreadPoster.removeCallbacks("search_delayed_token");
    }

    public void afterTextChanged(final Editable editable) {
        boolean hasText = editable != null && !TextUtils.isEmpty(editable.toString());
        final SimLangChoiceDialog dialog = this.owner;
        if (hasText) {
            View view = null;
            View view2 = dialog.binding != null ? dialog.binding.backButton : null;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            if (dialog.binding != null) {
                view = dialog.binding.titleText;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            // Empty text hides only the back button; the title keeps whatever visibility it
            // already had.
            View view3 = dialog.binding != null ? dialog.binding.backButton : null;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
        }
        MainThreadPoster.removeCallbacks("search_delayed_token");
        // With a null Editable nothing new is posted, so the search cancelled just above never
        // runs.
        if (editable != null) {
            final String charSequence = editable.toString();
            // Debounce the search so it only runs once typing pauses
            MainThreadPoster.postDelayedWithTag("search_delayed_token", 300L, new Runnable() {
                @Override
                public final void run() {
                    String str = charSequence;
                    // Cleared text shows an empty result list rather than the full language list.
                    if (str == null || TextUtils.isEmpty(str)) {
                        dialog.displaySearchResults(new ArrayList<SimLangChoiceDialog.LanguageItem>());
                        return;
                    }
                    List<SimLangChoiceDialog.LanguageItem> list = new ArrayList<>();
                    for (SimLangChoiceDialog.LanguageItem item : dialog.entityEntries) {
                        // A case-insensitive substring test on the name or the getL value; for
                        // example, the query "fR" keeps an entry named French.
                        if (item.getName().toLowerCase().contains(str.toLowerCase()) || item.getL().toLowerCase().contains(str.toLowerCase())) {
                            list.add(item);
                        }
                    }
                    dialog.displaySearchResults(list);
                }
            });
        }
    }
}
