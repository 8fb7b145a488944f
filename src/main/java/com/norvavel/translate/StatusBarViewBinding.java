/*
 * Data binding for a layout whose root is a ConstraintLayout. It maps eight view ids to slots,
 * pulls the views from those slots, and hands six of them to the ActivityTextBinding superclass.
 * The layout binds no variables or observable fields, so the dirty-flag cycle only marks the
 * binding dirty (invalidateAll) and then clean (executeBindings). All access to dirtyFlags is
 * synchronized on the binding.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.subscribe.widget.StatusBar;

public final class StatusBarViewBinding extends ActivityTextBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.status_bar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.content_box, 4);
        viewIdMap.put(R.id.input_content, 5);
        viewIdMap.put(R.id.imageContainer, 6);
        viewIdMap.put(R.id.etPhone, 7);
        viewIdMap.put(R.id.btnSubmit, 8);
    }

    public StatusBarViewBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // The slot count is 9: the root in slot 0 plus the eight mapped ids in slots 1 to 8.
        this(view, component, mapBindings(component, view, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private StatusBarViewBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots go to the superclass in this order: 8 btnSubmit, 4 content_box, 7 etPhone, 6
        // imageContainer, 5 input_content, 3 ivBack.
        super(component, view, (TextView) bindings[8], (ScrollView) bindings[4], (EditText) bindings[7],
                (LinearLayout) bindings[6], (EditText) bindings[5], (ImageView) bindings[3]);
        StatusBar statusBar = (StatusBar) bindings[1];
        RelativeLayout titleLayout = (RelativeLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding through its tag.
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the dirty state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted, while storing nothing.
        return true;
    }
}
