/*
 * Data binding for a layout with a source text, a translated text, two speech buttons, a
 * pronunciation view and a bottom image inside a root FrameLayout. The public constructor maps the
 * child views once through mapBindings and hands that one array to the private constructor, which
 * passes two text views to the parent binding. pendingFlags is the only state and is guarded by
 * the binding's own lock: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentBinding extends ActivityBindAccountBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 holds the
     * root FrameLayout, so the six ids take slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.sourceText, 1);
        viewIdToIndex.put(R.id.sourceTts, 2);
        viewIdToIndex.put(R.id.translatedText, 3);
        viewIdToIndex.put(R.id.translatedTts, 4);
        viewIdToIndex.put(R.id.transformPronounce, 5);
        viewIdToIndex.put(R.id.bottomImage, 6);
    }
    /**
     * Dirty flags. The value is -1 until the constructor calls invalidateAll, 1 after any
     * invalidateAll, and 0 once executeBindings has run.
     */
    public long pendingFlags = -1;

    public ContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots are needed: the root at 0 plus the six mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    // The views are mapped once so the super constructor and the body share the same array.
    private ContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        AppCompatImageView bottomImage = (AppCompatImageView) bindings[6];
        AppCompatTextView sourceText = (AppCompatTextView) bindings[2];
        AppCompatTextView sourceTts = (AppCompatTextView) bindings[4];
        AppCompatTextView transformPronounce = (AppCompatTextView) bindings[1];
        AppCompatTextView translatedText = (AppCompatTextView) bindings[3];
        View transformNode = (View) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first rebind as soon as construction
        // ends.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flag is written under the lock shared with executeBindings and hasPendingBindings,
        // and requestRebind is called outside it.
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, means a rebind is still owed.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the dirty flags are cleared; no view is updated here.
        synchronized(this) {
            pendingFlags = 0;
        }
    }

}
