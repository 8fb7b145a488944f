/*
 * Data binding for a layout with language pickers, a document upload area, file details, function
 * entries and a record list; it exposes views but binds no data. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 34-slot array, placing each view whose id
 * is in sViewsWithIds at that slot and the root LinearLayout at slot 0. The private constructor
 * passes nineteen of the slots to ResultPageBinding in that class's parameter order. invalidateAll
 * sets mDirtyFlags to 1 and requests a rebind, executeBindings resets it to 0 without touching a
 * view, and hasPendingBindings reports whether it is nonzero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class TranslateLayoutBindingImpl extends ResultPageBinding {
    /**
     * View id to slot index; filled once by the static block at class initialization.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; the methods here only store -1, 1 or 0.
     */
    public long mDirtyFlags;

    public TranslateLayoutBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 34 is slots 1 to 33 from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private TranslateLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1, view_status, is passed as a plain View, the last superclass argument; the other
        // passed slots are cast to concrete types, so a layout change that alters a view's type
        // fails here with ClassCastException. Slots 2, 7 to 12, 22, 24 to 26 and 28 to 30 are not
        // passed up.
        super(bindingComponent, view, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[14], (ConstraintLayout)bindings[16], (ConstraintLayout)bindings[23], (ConstraintLayout)bindings[27], (AppCompatImageView)bindings[21], (AppCompatImageView)bindings[19], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[15], (LinearLayout)bindings[31], (LottieAnimationView)bindings[18], (RecyclerView)bindings[33], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[32], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[6], (ProgressBar)bindings[17], (View)bindings[1]);
        AppCompatImageView image3 = (AppCompatImageView)bindings[3];
        Barrier barrier9 = (Barrier)bindings[9];
        AppCompatTextView text13 = (AppCompatTextView)bindings[13];
        AppCompatTextView text14 = (AppCompatTextView)bindings[14];
        ConstraintLayout layout10 = (ConstraintLayout)bindings[10];
        ConstraintLayout layout16 = (ConstraintLayout)bindings[16];
        AppCompatTextView text8 = (AppCompatTextView)bindings[8];
        ConstraintLayout layout23 = (ConstraintLayout)bindings[23];
        TextView text26 = (TextView)bindings[26];
        ImageView image24 = (ImageView)bindings[24];
        TextView text25 = (TextView)bindings[25];
        ConstraintLayout layout27 = (ConstraintLayout)bindings[27];
        TextView text30 = (TextView)bindings[30];
        ImageView image28 = (ImageView)bindings[28];
        TextView text29 = (TextView)bindings[29];
        AppCompatImageView image21 = (AppCompatImageView)bindings[21];
        AppCompatImageView image19 = (AppCompatImageView)bindings[19];
        AppCompatImageView image5 = (AppCompatImageView)bindings[5];
        AppCompatImageView image15 = (AppCompatImageView)bindings[15];
        LinearLayout layout31 = (LinearLayout)bindings[31];
        LinearLayout layout22 = (LinearLayout)bindings[22];
        LinearLayout layout12 = (LinearLayout)bindings[12];
        LottieAnimationView animation18 = (LottieAnimationView)bindings[18];
        AppCompatImageView image7 = (AppCompatImageView)bindings[7];
        RecyclerView list33 = (RecyclerView)bindings[33];
        ConstraintLayout layout2 = (ConstraintLayout)bindings[2];
        AppCompatTextView text11 = (AppCompatTextView)bindings[11];
        AppCompatTextView text20 = (AppCompatTextView)bindings[20];
        AppCompatTextView text32 = (AppCompatTextView)bindings[32];
        AppCompatTextView text4 = (AppCompatTextView)bindings[4];
        AppCompatTextView text6 = (AppCompatTextView)bindings[6];
        ProgressBar progress17 = (ProgressBar)bindings[17];
        
        // All bits start dirty; invalidateAll below narrows this to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(view);
        // Marks the flags as pending and schedules a rebind, which executeBindings later answers
        // by clearing them.
        this.invalidateAll();
    }

    /**
     * Nothing is bound, so running the bindings only clears the flags under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Locked like the writers, so the read sees their latest value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The flag is set under the lock; requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No observed field ever reports a change, so none triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and value without storing them.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Slots follow the listed order from 1 to 33: back is slot 3, the superclass's first view,
        // and recycler_view is 33, the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_src_language, 4);
        sViewsWithIds.put(R.id.iv_swap, 5);
        sViewsWithIds.put(R.id.tv_target_language, 6);
        sViewsWithIds.put(R.id.place_holder, 7);
        sViewsWithIds.put(R.id.clear, 8);
        // Slot 9 is keyed by the barrier id from the material library's R class; mapBindings
        // matches by id value, so the layout's Barrier must carry that id to land in slot 9.
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 9);
        // Slots 10 to 15 make up the upload area: its container, warning text, upload row, the
        // reset and upload buttons and the placeholder image.
        sViewsWithIds.put(R.id.cl_document_upload, 10);
        sViewsWithIds.put(R.id.tv_document_warn_bottom, 11);
        sViewsWithIds.put(R.id.ll_upload_document, 12);
        sViewsWithIds.put(R.id.bt_reset_upload_document, 13);
        sViewsWithIds.put(R.id.bt_upload_document, 14);
        sViewsWithIds.put(R.id.iv_upload_placeholder, 15);
        // Slots 16 to 21 show the chosen file: container, progress bar, animation, type icon, name
        // and delete icon.
        sViewsWithIds.put(R.id.cl_file_show, 16);
        sViewsWithIds.put(R.id.upload_progressbar, 17);
        sViewsWithIds.put(R.id.lottie_animation, 18);
        sViewsWithIds.put(R.id.iv_file_type, 19);
        sViewsWithIds.put(R.id.tv_file_name, 20);
        sViewsWithIds.put(R.id.iv_file_del, 21);
        // Slots 22 to 30 are the function row and its two entries, each with a container, image,
        // title and content text.
        sViewsWithIds.put(R.id.ll_function, 22);
        sViewsWithIds.put(R.id.doc_import, 23);
        sViewsWithIds.put(R.id.doc_import_img, 24);
        sViewsWithIds.put(R.id.doc_import_title, 25);
        sViewsWithIds.put(R.id.doc_import_content, 26);
        sViewsWithIds.put(R.id.doc_other, 27);
        sViewsWithIds.put(R.id.doc_other_img, 28);
        sViewsWithIds.put(R.id.doc_other_title, 29);
        sViewsWithIds.put(R.id.doc_other_content, 30);
        // Slots 31 to 33 hold the record list container, the view-all text and the list itself.
        sViewsWithIds.put(R.id.ll_file_record_container, 31);
        sViewsWithIds.put(R.id.tv_look_all_record, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
    }
}
