/*
 * Data binding for a FrameLayout root with three text views found by id. The static map gives each
 * id a slot in the bindings array, with slot 0 for the root, and the views in slots 3, 2 and 1 go
 * to the superclass. There are no variables, so a rebind only clears dirtyFlags.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThreeTextLayoutBinding extends ActivityBindingBase {
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending. invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.tv_login_dialog_info, 1);
        viewIdIndexMap.put(R.id.tv_cancel, 2);
        viewIdIndexMap.put(R.id.tv_agree_login, 3);
    }

    public ThreeTextLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 is the number of slots: the root at index 0 plus the three mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private ThreeTextLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root, (AppCompatTextView) bindings[3]
			, (AppCompatTextView) bindings[2]
			, (AppCompatTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);

		// Stores this binding on the root view so that it can be looked up from that view.
		setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
