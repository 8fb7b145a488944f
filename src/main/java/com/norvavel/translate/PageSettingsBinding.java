package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables or expressions. It only maps views and tracks a single dirty flag.
 */
public final class PageSettingsBinding extends SettingsDialogBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so indices here
        // run from 1 to 29.
        sViewsWithIds = new SparseIntArray();
        PageSettingsBinding.sViewsWithIds.put(2131297016, 1);
        PageSettingsBinding.sViewsWithIds.put(2131297183, 2);
        PageSettingsBinding.sViewsWithIds.put(2131297655, 3);
        PageSettingsBinding.sViewsWithIds.put(2131298022, 4);
        PageSettingsBinding.sViewsWithIds.put(2131297643, 5);
        PageSettingsBinding.sViewsWithIds.put(2131297113, 6);
        PageSettingsBinding.sViewsWithIds.put(2131297645, 7);
        PageSettingsBinding.sViewsWithIds.put(2131297474, 8);
        PageSettingsBinding.sViewsWithIds.put(2131297431, 9);
        PageSettingsBinding.sViewsWithIds.put(2131297430, 10);
        PageSettingsBinding.sViewsWithIds.put(2131297424, 11);
        PageSettingsBinding.sViewsWithIds.put(2131297621, 12);
        PageSettingsBinding.sViewsWithIds.put(2131297049, 13);
        PageSettingsBinding.sViewsWithIds.put(2131297897, 14);
        PageSettingsBinding.sViewsWithIds.put(2131297051, 15);
        PageSettingsBinding.sViewsWithIds.put(2131297901, 16);
        PageSettingsBinding.sViewsWithIds.put(2131297050, 17);
        PageSettingsBinding.sViewsWithIds.put(2131297900, 18);
        PageSettingsBinding.sViewsWithIds.put(2131297623, 19);
        PageSettingsBinding.sViewsWithIds.put(2131297730, 20);
        PageSettingsBinding.sViewsWithIds.put(2131297625, 21);
        PageSettingsBinding.sViewsWithIds.put(2131297624, 22);
        PageSettingsBinding.sViewsWithIds.put(R.id.top, 23);
        PageSettingsBinding.sViewsWithIds.put(2131298080, 24);
        PageSettingsBinding.sViewsWithIds.put(2131297626, 25);
        PageSettingsBinding.sViewsWithIds.put(2131297627, 26);
        PageSettingsBinding.sViewsWithIds.put(2131297419, 27);
        PageSettingsBinding.sViewsWithIds.put(2131297644, 28);
        PageSettingsBinding.sViewsWithIds.put(2131297908, 29);
    }

    public PageSettingsBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // The 30 must be the highest index in sViewsWithIds plus one. Adding a mapped view means
        // raising it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 30, null, PageSettingsBinding.sViewsWithIds));
    }

    private PageSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(component, view, ((RadioButton)bindings[11]), ((View)bindings[10]), ((RadioButton)bindings[9]), ((RadioGroup)bindings[8]), ((AppCompatTextView)bindings[25]), ((LinearLayout)bindings[12]), ((AppCompatCheckBox)bindings[28]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[29]));
        // Starts with every bit dirty until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Associates this binding with the root view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind, so the scheduled pass sees pending work.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }
}
