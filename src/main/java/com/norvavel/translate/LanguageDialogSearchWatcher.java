/*
 * Debounces keyword searches in a LanguageSelectDialog. Every edit cancels the pending search.
 * After each change, afterTextChanged toggles the header views and schedules a new search task 300
 * ms later under one shared token.
 */
package com.norvavel.translate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class LanguageDialogSearchWatcher implements TextWatcher {
    public final LanguageSelectDialog presenter;

    public LanguageDialogSearchWatcher(LanguageSelectDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Null or empty text counts as not searching.
        boolean isSearch = s != null && !TextUtils.isEmpty(s.toString());

        ListScreenBinding binding;
        View backButton;
        View titleText;
        if (isSearch) {
            binding = this.presenter.binding;
            backButton = binding != null ? binding.backButton : null;
            if (backButton != null) {
                backButton.setVisibility(View.VISIBLE);
            }

            binding = this.presenter.binding;
            titleText = binding != null ? binding.titleText : null;
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing the text hides only the back button; the title keeps whatever visibility it
            // had.
            binding = this.presenter.binding;
            backButton = binding != null ? binding.backButton : null;
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
        }

        MainThreadPoster.removeCallbacks("search_delayed_token");
        if (s != null) {
            String keyword = s.toString();
            // Empty text still posts a search, with keyword ""; typing "ab" within 300 ms runs
            // only the search for "ab", since each edit cancels the earlier task.
            MainThreadPoster.postDelayedWithTag("search_delayed_token", 300L, new TaskRunnable7(1, this.presenter, keyword));
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        MainThreadPoster.removeCallbacks("search_delayed_token");
    }
}
