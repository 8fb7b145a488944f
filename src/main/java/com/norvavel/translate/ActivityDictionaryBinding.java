/*
 * Binds the dictionary screen's layout without any variables. The constructor has mapBindings find
 * views by the ids in viewIdMap, then starts the dirty-flag cycle. invalidateAll sets pendingFlags
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class ActivityDictionaryBinding extends BaseBinding {

    public long pendingFlags;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // This is slot 1 of the bindings array. Slot 0 holds the root, so the array passed to
        // mapBindings needs 2 entries.
        viewIdMap.put(R.id.fragment_container, 1);
    }

    public ActivityDictionaryBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        // This is set after super returns, so pendingFlags reads 0 until here. invalidateAll below
        // then replaces -1 with 1.
        this.pendingFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
