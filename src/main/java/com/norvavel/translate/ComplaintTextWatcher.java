/*
 * Keeps the complaint form's submit button in step with text edits: after each change it asks the
 * fragment whether the form can be submitted and enables or disables the button to match, while
 * the before and during callbacks do nothing.
 */
package com.norvavel.translate;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.raltevo.simple.module.complaint.ComplaintFragment;

public final class ComplaintTextWatcher implements TextWatcher {
    public final ComplaintFragment fragment;

    public ComplaintTextWatcher(ComplaintFragment complaintFragment) {
        this.fragment = complaintFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextView textView;
        int i = ComplaintFragment.defaultIndex;
        ComplaintFragment complaintFragment = this.fragment;
        ActivityTextBinding activityTextBinding = complaintFragment.getBinding();
        // When the fragment has no binding, the edit is ignored and the button state is left as it
        // was.
        if (activityTextBinding != null) {
            textView = activityTextBinding.btnSubmit;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setEnabled(complaintFragment.isSubmittable());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
