/*
 * Data binding for a dialog layout that binds no variables. The constructor collects 18 views from
 * the root, passes fourteen of them to the PermissionDialogBinding superclass, and marks the
 * binding dirty. The dirty-flag methods only record whether a rebind is pending.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class ContentViewBinding extends PermissionDialogBinding {

    @Nullable
    public static final SparseIntArray mViewsWithIds;

    static {
        // Each id maps to an index in the array built by mapBindings. Index 0 is left for the root
        // view, so 17 ids plus the root give the array size of 18 used below.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.btn_close, 1);
        mViewsWithIds.put(R.id.title, 2);
        mViewsWithIds.put(R.id.vw_meaning, 3);
        mViewsWithIds.put(R.id.m_DebugEditText, 4);
        mViewsWithIds.put(R.id.hint, 5);
        mViewsWithIds.put(R.id.commit, 6);
        mViewsWithIds.put(R.id.container, 7);
        mViewsWithIds.put(R.id.vw_label_translation, 8);
        mViewsWithIds.put(R.id.vw_drag, 9);
        mViewsWithIds.put(R.id.btn_language, 10);
        mViewsWithIds.put(R.id.flex_translation, 11);
        mViewsWithIds.put(R.id.flex_source, 12);
        mViewsWithIds.put(R.id.svTextMeaning, 13);
        mViewsWithIds.put(R.id.label, 14);
        mViewsWithIds.put(R.id.img_exchange_language, 15);
        mViewsWithIds.put(R.id.translation_language, 16);
        mViewsWithIds.put(R.id.source_language, 17);
    }

    public long mDirtyFlags;

    @SuppressWarnings({"SameParameterValue", "unchecked"})
    public ContentViewBinding(@NonNull View view, @Nullable DataBindingComponent listener) {
        // mapBindings walks the view tree and puts each view whose id is listed at its mapped
        // index; slot 0 holds the root.
        this(listener, view, ViewDataBinding.mapBindings(listener, view, 18, null, mViewsWithIds));
    }

    private ContentViewBinding(DataBindingComponent listener, View view, Object[] preferences) {
        // The superclass order differs from slot order. For example, slot 6 (commit) is the second
        // view passed and slot 17 (source_language) the fourth.
        super(listener, view, (ImageView) preferences[1], (ImageView) preferences[6], (EditText) preferences[4], (Layer) preferences[17], (LinearLayout) preferences[10], (TextView) preferences[8], (FlexboxLayout) preferences[12], (View) preferences[11], (ScrollView) preferences[7], (TextView) preferences[5], (CardView) preferences[3], (LinearLayout) preferences[13], (FlexboxLayout) preferences[9], (TextView) preferences[2]);
        // Slots 14 to 16 are cast but kept only in locals, so this binding keeps no field for
        // them.
        ImageView exchangeLanguageView = (ImageView) preferences[15];
        TextView translationLanguageView = (TextView) preferences[16];
        Guideline labelGuideline = (Guideline) preferences[14];
        
        // The -1 is overwritten at once: invalidateAll below sets the flags to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) preferences[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object stringGreyListsSplit, int bundle) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        // Every id is accepted; its value is ignored and nothing is stored.
        return true;
    }
}
