/*
 * Data-binding implementation that finds a layout's views by ID and passes them to
 * HeadsetOutputBinding. It binds no variables and observes no fields, so its only state is
 * dirtyFlags, which tracks whether a rebind is pending. Construction maps the views, clears the
 * root tag and invalidates, which requests a rebind; executeBindings then only clears the flag.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class TranslatorFragmentBinding extends HeadsetOutputBinding {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Each ID gets a fixed slot from 1 to 20 in the array that mapBindings fills. Slot 0 holds
        // the root, so the array needs 21 entries.
        idToIndex.put(R.id.btn_back, 1);
        idToIndex.put(R.id.clear_history, 2);
        idToIndex.put(R.id.feedback, 3);
        idToIndex.put(R.id.head, 4);
        idToIndex.put(R.id.headset_tips_title, 5);
        idToIndex.put(R.id.more, 6);
        idToIndex.put(R.id.voice_content, 7);
        idToIndex.put(R.id.earphone_image, 8);
        idToIndex.put(R.id.voice_recorder_recyclerview, 9);
        idToIndex.put(R.id.voice_text, 10);
        idToIndex.put(R.id.voice_image, 11);
        idToIndex.put(R.id.progress_animation, 12);
        idToIndex.put(R.id.voice_recyclerview, 13);
        idToIndex.put(R.id.image, 14);
        idToIndex.put(com.tools.pay.R.id.divider, 15);
        idToIndex.put(R.id.top_bar_layout, 16);
        idToIndex.put(R.id.close_in_instruction, 17);
        idToIndex.put(R.id.title_animation, 18);
        idToIndex.put(R.id.tutorials_titles, 19);
        idToIndex.put(R.id.tutorials_headset_steps_recyclerview, 20);
    }

    public TranslatorFragmentBinding(@NonNull
    View root, @Nullable
    DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, idToIndex));
    }

    private TranslatorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the superclass constructor expects, in its parameter order.
        // For example, slot 3 (feedback) becomes an AppCompatImageView and slot 16
        // (top_bar_layout) a ConstraintLayout. A layout whose view has a different type fails here
        // with ClassCastException.
        super(bindingComponent, root, ((AppCompatImageView) bindings[3]), ((ConstraintLayout) bindings[16]), ((TextView) bindings[19]), ((LottieAnimationView) bindings[18]), ((RecyclerView) bindings[20]), ((AppCompatImageView) bindings[6]), ((ConstraintLayout) bindings[10]), ((TextView) bindings[13]), ((LottieAnimationView) bindings[12]), ((RecyclerView) bindings[14]), ((ImageView) bindings[9]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[8]), ((View) bindings[1]));
        // -1 marks every bit dirty until invalidateAll, called below, narrows the flags to 0x1.
        this.dirtyFlags = -1;
        final ConstraintLayout bindingHolder = ((ConstraintLayout) bindings[0]);
        bindingHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This read is synchronized on the binding, as are the writes in invalidateAll and
        // executeBindings, so a rebind on another thread sees the current value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        // Every variable ID is reported as handled, and the value itself is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
