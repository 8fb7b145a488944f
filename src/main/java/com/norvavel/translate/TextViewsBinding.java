/*
 * Binds a layout made of a NestedScrollView root, a LinearLayout and four AppCompatTextViews into
 * the FragmentAutoRenewalLayoutBinding fields. No variables or observable fields are tracked.
 * VIEW_IDS maps view ids to slots in the array that mapBindings fills. dirtyFlags records whether
 * a rebind is pending, and every access to it is synchronized on this binding.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextViewsBinding extends FragmentAutoRenewalLayoutBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cl_top_right, 1);
        VIEW_IDS.put(R.id.sp_target_text, 2);
        VIEW_IDS.put(R.id.sp_source_text, 3);
        VIEW_IDS.put(R.id.sp_original_text, 4);
        VIEW_IDS.put(R.id.loading_view, 5);
    }

    public TextViewsBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 6 is the slot count: slot 0 holds the root plus the five ids in VIEW_IDS. No included
        // layouts are passed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private TextViewsBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots follow VIEW_IDS: cl_top_right at 1 becomes the LinearLayout, and slots 5, 4, 3 and
        // 2 fill the text view arguments in that order.
        super(dataBindingComponent, view, (LinearLayout) boundViews[1], (AppCompatTextView) boundViews[5],
                (AppCompatTextView) boundViews[4],
                (AppCompatTextView) boundViews[3],
                (AppCompatTextView) boundViews[2]);
        ((NestedScrollView) boundViews[0]).setTag(null);
        // The root is tagged with this binding after its own tag is cleared, so the view can later
        // be mapped back to the binding.
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the dirty flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
