/*
 * Data binding for a layout with a SmearSelectImageView, language and help controls, undo and
 * clear actions and stroke-width controls; it exposes views but binds no data. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree into a 22-slot array, with
 * sViewsWithIds mapping each view id to its slot and slot 0 holding the root. The private
 * constructor hands the slots to SmearScreenBinding in that class's parameter order. mDirtyFlags
 * tracks pending work: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it to 0.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.simple.module.camera.smear.SmearSelectImageView;
import com.raltevo.simple.module.camera.smear.SmearStrokeWidthSeekBar;

public final class SmearLayoutBindingImpl extends SmearScreenBinding {


    /**
     * Maps a view id to its index in the bindings array; the static block fills it at class
     * initialization, before any constructor can read it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; the methods here set it to -1, 1 or 0.
     */
    public long mDirtyFlags;

    public SmearLayoutBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 22 is the slot count: ids map to slots 1 to 21 and slot 0 holds the root, giving indices
        // 0 to 21.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22,
                (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private SmearLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 4, 6, 13 and 15 are not passed up; the rest go in the superclass's parameter
        // order, so slot 5 is its first view. A view of the wrong type at a mapped id fails here
        // with ClassCastException.
        super(bindingComponent, view,
                (AppCompatImageView)bindings[5],

                (AppCompatTextView)bindings[7],
                (AppCompatTextView)bindings[8],
                (AppCompatImageView)bindings[3],
                (AppCompatImageView)bindings[9],

                (ConstraintLayout)bindings[2],
                (ImageView)bindings[14],
                (Group)bindings[17],

                (SmearSelectImageView)bindings[1],
                (ShapeableImageView)bindings[21],
                (ConstraintLayout)bindings[18],

                (ConstraintLayout)bindings[20],
                (SmearStrokeWidthSeekBar)bindings[19],
                (ImageView)bindings[10],
                (TextView)bindings[11],
                (ImageView)bindings[12],
                (Group)bindings[16]);
        AppCompatImageView image5 = (AppCompatImageView)bindings[5];
        AppCompatImageView image6 = (AppCompatImageView)bindings[6];
        AppCompatTextView text7 = (AppCompatTextView)bindings[7];
        AppCompatTextView text8 = (AppCompatTextView)bindings[8];
        AppCompatImageView image3 = (AppCompatImageView)bindings[3];
        AppCompatImageView image9 = (AppCompatImageView)bindings[9];
        ConstraintLayout layout2 = (ConstraintLayout)bindings[2];
        ImageView image14 = (ImageView)bindings[14];
        Group group17 = (Group)bindings[17];
        TextView text15 = (TextView)bindings[15];
        ConstraintLayout layout4 = (ConstraintLayout)bindings[4];
        SmearSelectImageView selectImage1 = (SmearSelectImageView)bindings[1];
        ShapeableImageView shapeable21 = (ShapeableImageView)bindings[21];
        ConstraintLayout layout18 = (ConstraintLayout)bindings[18];
        ConstraintLayout layout20 = (ConstraintLayout)bindings[20];
        SmearStrokeWidthSeekBar seekBar19 = (SmearStrokeWidthSeekBar)bindings[19];
        ImageView image10 = (ImageView)bindings[10];
        TextView text11 = (TextView)bindings[11];
        ImageView image12 = (ImageView)bindings[12];
        Group group16 = (Group)bindings[16];
        TextView text13 = (TextView)bindings[13];
        
        // -1 marks every bit dirty until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // The root's plain tag was cleared just before; setRootTag then stores this binding on the
        // root view so it can later be found from that view.
        this.setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so executeBindings runs later and clears
        // them.
        this.invalidateAll();
    }

    /**
     * No expressions are bound, so it only clears the flags under the lock, making
     * hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {

            this.mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Reads under the same lock the writers take, so it sees the latest flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only the flag write is locked; requestRebind is called after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Any local field id, 0 or another, reports no change, so field changes never trigger a rebind
     * from here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = false;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Returns true for any variable id and value and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    static {
        // Slots are numbered 1 to 21 in the order listed; no id maps to 0, which is the root's
        // slot. For example, cameraPreviewIvChange is slot 5, the first view passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smear_select_view, 1);
        sViewsWithIds.put(R.id.cameraTranslatorTopArea, 2);
        sViewsWithIds.put(R.id.cameraTranslatorIvClose, 3);
        sViewsWithIds.put(R.id.photo_translation_language, 4);
        sViewsWithIds.put(R.id.cameraPreviewIvChange, 5);
        sViewsWithIds.put(R.id.cameraPreviewIvSourcePullDown, 6);
        sViewsWithIds.put(R.id.cameraPreviewTvSource, 7);
        sViewsWithIds.put(R.id.cameraPreviewTvTarget, 8);
        sViewsWithIds.put(R.id.cameraTranslatorIvHelp, 9);
        // Slots 10 to 17 cover the bottom actions: stroke-width setting, translate, undo and clear
        // with their labels, then the undo and clear groups.
        sViewsWithIds.put(R.id.stroke_width_setting, 10);
        sViewsWithIds.put(R.id.translate, 11);
        sViewsWithIds.put(R.id.undo, 12);
        sViewsWithIds.put(R.id.undo_tv, 13);
        sViewsWithIds.put(R.id.clear, 14);
        sViewsWithIds.put(R.id.clear_tv, 15);
        sViewsWithIds.put(R.id.undo_group, 16);
        sViewsWithIds.put(R.id.clear_group, 17);
        // Slots 18 to 21 are the stroke-width layer, seek bar, prompt and circle preview.
        sViewsWithIds.put(R.id.stroke_width_layer, 18);
        sViewsWithIds.put(R.id.stroke_width_seek_bar, 19);
        sViewsWithIds.put(R.id.stroke_width_prompt, 20);
        sViewsWithIds.put(R.id.stroke_width_circle, 21);
    }
}
