/*
 * Binds a translator layout with data binding. The static table maps 29 view IDs to slots 1 to 29
 * of a 30-slot array, and slot 0 holds the root. The public constructor has
 * ViewDataBinding.mapBindings fill that array from the inflated view; the private constructor then
 * casts chosen slots and passes them to TranslatorLayoutBinding. A single dirtyFlags word, guarded
 * by the instance lock, records whether a rebind is pending. No variables or observed fields are
 * bound, so a binding pass only clears that word.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.simple.widget.AudioRecorderView;
import com.raltevo.simple.widget.WaveLineView;

public final class ListLayoutBinding extends TranslatorLayoutBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * exactly 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.view_status, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.back, 3);
        VIEW_IDS.put(R.id.tv_src_language, 4);
        VIEW_IDS.put(R.id.voiceIvSourcePullDown, 5);
        VIEW_IDS.put(R.id.iv_swap, 6);
        VIEW_IDS.put(R.id.tv_target_language, 7);
        VIEW_IDS.put(R.id.place_holder, 8);
        VIEW_IDS.put(R.id.clear, 9);
        // The barrier ID comes from the Material library's R class rather than the app's own R.
        VIEW_IDS.put(com.google.android.material.R.id.barrier, 10);
        VIEW_IDS.put(R.id.recycler_view, 11);
        VIEW_IDS.put(R.id.constrain_bottom_view, 12);
        VIEW_IDS.put(R.id.group, 13);
        VIEW_IDS.put(R.id.view_bottom, 14);
        VIEW_IDS.put(R.id.lottie_wave, 15);
        VIEW_IDS.put(R.id.tv_listen_text, 16);
        VIEW_IDS.put(R.id.tv_finger_status, 17);
        VIEW_IDS.put(R.id.view_trans_mask, 18);
        VIEW_IDS.put(R.id.lottie_src_press_state, 19);
        VIEW_IDS.put(R.id.lottie_anchor_view, 20);
        VIEW_IDS.put(R.id.tv_src_voice_language, 21);
        VIEW_IDS.put(R.id.lottie_dst_press_state, 22);
        VIEW_IDS.put(R.id.tv_dst_voice_language, 23);
        VIEW_IDS.put(R.id.voiceSourceArea, 24);
        VIEW_IDS.put(R.id.sourceIvTag, 25);
        VIEW_IDS.put(R.id.voiceTvSource, 26);
        VIEW_IDS.put(R.id.voiceTargetArea, 27);
        VIEW_IDS.put(R.id.voiceIvTag, 28);
        VIEW_IDS.put(R.id.voiceTvTarget, 29);
    }

    public ListLayoutBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The 30 is the array length: one slot for the root plus the 29 mapped IDs. The null means
        // the layout has no included layouts to map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private ListLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Only 19 of the 29 mapped slots reach the base class. Each index must agree with
        // VIEW_IDS: slot 3 is R.id.back cast to AppCompatImageView, and slot 22 is
        // lottie_dst_press_state cast to AudioRecorderView. Editing the layout or the table
        // without updating these casts can make a cast fail at construction.
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[3], (AppCompatTextView) mapBindings[9],
                (ConstraintLayout) mapBindings[12], (Group) mapBindings[13], (AppCompatImageView) mapBindings[6],
                (AudioRecorderView) mapBindings[22], (AudioRecorderView) mapBindings[19],
                (WaveLineView) mapBindings[15], (RecyclerView) mapBindings[11], (AppCompatTextView) mapBindings[17],
                (AppCompatTextView) mapBindings[16], (AppCompatTextView) mapBindings[4],
                (AppCompatTextView) mapBindings[7], (View) mapBindings[1], (View) mapBindings[18],
                (ConstraintLayout) mapBindings[24], (ConstraintLayout) mapBindings[27],
                (AppCompatTextView) mapBindings[26], (AppCompatTextView) mapBindings[29]);
        // Slot 0 is the layout root. Its tag is cleared, and then setRootTag attaches this binding
        // to the view that was passed in.
        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so a binding pass is scheduled right
        // after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets every dirty bit under the lock; there are no variable values to push into
            // views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The dirty bit is set before requestRebind, so the scheduled pass finds pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable ID, ignores the value and reports it as handled.
        return true;
    }
}
