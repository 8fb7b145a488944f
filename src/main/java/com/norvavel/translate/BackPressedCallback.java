/*
 * Turns each system back press into a SearchEvents.BackPressedEvent for the fragment's view model,
 * carrying whether the search bar's action bar is visible and the current search text. It is
 * created enabled, so it handles back presses for as long as it stays registered.
 */
package com.norvavel.translate;

import android.text.Editable;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatEditText;

public final class BackPressedCallback extends OnBackPressedCallback {

    public final HomeTextTranslationFragment screen;

    public BackPressedCallback(HomeTextTranslationFragment screen) {
        super(true);
        this.screen = screen;
    }

    @Override
    public final void handleOnBackPressed() {
        // With no view model yet, the press is absorbed and nothing is sent.
        TextTranslationViewModel viewModel = screen.viewModel;
        if (viewModel != null) {
            boolean toolbarShown = false;
            SearchBar bar = screen.getBinding();
            if (bar != null) {
                View toolbarView = bar.actionBar;
                if (toolbarView != null) {
                    toolbarShown = toolbarView.getVisibility() == View.VISIBLE;
                }
            }
            // Defaults to an empty string when the binding, field or editable is null, so the
            // event never carries null text.
            String text = "";
            SearchBar bar2 = screen.getBinding();
            if (bar2 != null) {
                AppCompatEditText field = bar2.searchInput;
                if (field != null) {
                    Editable editable = field.getText();
                    if (editable != null) {
                        text = editable.toString();
                    }
                }
            }
            viewModel.handleAction(new SearchEvents.BackPressedEvent(toolbarShown, text));
        }
    }
}
