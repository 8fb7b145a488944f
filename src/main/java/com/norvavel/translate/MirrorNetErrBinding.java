/*
 * Binds a layout whose root ConstraintLayout holds an included layout_mirror_net_err layout and a
 * RecyclerView. The public constructor maps the three views once, and the private one passes them
 * to PhotoFragmentBinding and marks everything dirty. Dirty state lives in pendingFlags under a
 * lock on this: bit 1 records a change in the included binding's field 0, and invalidateAll sets
 * 2. Execution, invalidation and lifecycle owner calls are forwarded to netErrorBinding.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class MirrorNetErrBinding extends PhotoFragmentBinding
{
    public static final @Nullable
    ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final @Nullable
    SparseIntArray VIEW_IDS;
    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings clears
     * them.
     */
    public long pendingFlags = -1L;

    static
    {
        // Layout index 0 includes layout_mirror_net_err into binding slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_mirror_net_err"}, new int[]{1}, new int[]{R.layout.layout_mirror_net_err});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public MirrorNetErrBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // mapBindings fills a 3-slot array: the root view at 0, the included binding at 1 and the
        // RecyclerView at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private MirrorNetErrBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LayoutMirrorNetErrBinding) bindings[1], (RecyclerView) bindings[2]);
        this.setContainedBinding(this.netErrorBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs, so a change
            // arriving during that run sets a fresh bit.
            this.pendingFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.netErrorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        // The included binding keeps its own pending state, so its answer is checked separately.
        if (this.netErrorBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 2L;
        }

        this.netErrorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        LayoutMirrorNetErrBinding binding;
        switch (localFieldId) {
            case 0:
                binding = (LayoutMirrorNetErrBinding) object;
                // Only field 0 of local field 0 sets bit 1 and returns true; every other pair
                // returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 1L;
                    }

                    changed = true;
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.netErrorBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and reports true without storing the value.
        return true;
    }
}
