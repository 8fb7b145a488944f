/*
 * Data binding for a dialog layout that maps views by index and passes invalidation, lifecycle and
 * rebinding on to an included bottom-layout binding, adContainer. Its own dirty state is kept in
 * mDirtyFlags under the object lock: bit 1 marks a change reported by the included binding, and 2
 * is the full-invalidate value. The binding holds no variables of its own, so executeBindings only
 * clears the flags and then runs the included binding.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.widget.WaveLineView;

public final class TranslateDialogBinding extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public TranslateDialogBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 30-entry array indexed as in the static block: 0 is the root, 1 is
        // the parent of the include, 2 is the included layout's binding, and 3 to 29 are the views
        // registered in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, includes, sViewsWithIds));
    }

    private TranslateDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes array entries to the superclass by index, so each index must match the static
        // tables. For example, bindings[2] is the TripleImageBinding and bindings[29] is the Group
        // registered for globalFloatLay. Entries not passed here, such as 6 and 9, are mapped but
        // not kept as fields.
        super(component, root, (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[13], (Group) bindings[29], (TripleImageBinding) bindings[2], (AppCompatImageView) bindings[10], (LottieAnimationView) bindings[25], (WaveLineView) bindings[28], (RecyclerView) bindings[3], (ConstraintLayout) bindings[22], (AppCompatTextView) bindings[24], (Group) bindings[4], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[8], (TextView) bindings[17], (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[15], (View) bindings[5]);
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.adContainer);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, replacing any pending bit 1, before requestRebind
            // schedules a pass.
            this.mDirtyFlags = 2L;
        }
        this.adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own flag is set, or when the included binding still has work; the
            // child is checked only after the lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id is reported as
        // unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAdContainer((TripleImageBinding) object, fieldId);
    }

    private boolean onChangeAdContainer(TripleImageBinding adContainer, int fieldId) {
        // Field id 0 is the all-properties change. It sets bit 1 and returns true, so that a
        // rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // marks the binding dirty again.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.adContainer);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(30);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_sim_edit_bottom"}, new int[]{2}, new int[]{R.layout.layout_sim_edit_bottom});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerTab, 3);
        sparseIntArray.put(R.id.content, 4);
        sparseIntArray.put(R.id.group, 5);
        sparseIntArray.put(R.id.ivContent, 6);
        sparseIntArray.put(R.id.ivAudio, 7);
        sparseIntArray.put(R.id.audioBtn, 8);
        sparseIntArray.put(R.id.textView, 9);
        sparseIntArray.put(R.id.ivCancel, 10);
        sparseIntArray.put(R.id.ivInputAudio, 11);
        sparseIntArray.put(R.id.inputAudioBtn, 12);
        sparseIntArray.put(R.id.etTrans, 13);
        sparseIntArray.put(com.google.android.material.R.id.barrier, 14);
        sparseIntArray.put(R.id.ivStartPlayIcon, 15);
        sparseIntArray.put(R.id.tvReadText, 16);
        sparseIntArray.put(R.id.ivPlayLottie, 17);
        sparseIntArray.put(R.id.tvCostTime, 18);
        sparseIntArray.put(R.id.tvCopy, 19);
        sparseIntArray.put(R.id.tvRetranslate, 20);
        sparseIntArray.put(R.id.ivRetryLoading, 21);
        sparseIntArray.put(R.id.ivRetranslate, 22);
        sparseIntArray.put(R.id.ivCopy, 23);
        sparseIntArray.put(R.id.ivWaveLine, 24);
        sparseIntArray.put(R.id.ivTranslationLoading, 25);
        sparseIntArray.put(R.id.ivTranslation, 26);
        sparseIntArray.put(R.id.targetLanLayout, 27);
        sparseIntArray.put(R.id.adBackBtn, 28);
        sparseIntArray.put(R.id.globalFloatLay, 29);
    }
}
