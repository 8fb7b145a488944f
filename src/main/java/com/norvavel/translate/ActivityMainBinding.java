/*
 * Binds a layout whose root and fifteen id-bearing views are located once by
 * ViewDataBinding.mapBindings into a 16-slot array. The back image, scroll view and status view
 * from that array go to the superclass. There are no binding variables or observable fields, so
 * the dirty-flag cycle is only bookkeeping: construction marks everything dirty and requests a
 * rebind, and executeBindings just clears the flags.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityMainBinding extends ScrollImageBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root, so
     * the ids take 1 to 15, and each number here must match the index the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    
    static {
        ActivityMainBinding.sViewsWithIds.put(R.id.view_status, 1);
        ActivityMainBinding.sViewsWithIds.put(R.id.toolbar, 2);
        ActivityMainBinding.sViewsWithIds.put(R.id.back, 3);
        ActivityMainBinding.sViewsWithIds.put(R.id.scroll, 4);
        ActivityMainBinding.sViewsWithIds.put(R.id.headset, 5);
        ActivityMainBinding.sViewsWithIds.put(R.id.headset_info, 6);
        ActivityMainBinding.sViewsWithIds.put(R.id.operate_title, 7);
        ActivityMainBinding.sViewsWithIds.put(R.id.operate_info, 8);
        ActivityMainBinding.sViewsWithIds.put(R.id.mode_touch_title, 9);
        ActivityMainBinding.sViewsWithIds.put(R.id.mode_touch_info, 10);
        ActivityMainBinding.sViewsWithIds.put(R.id.mode_output_title, 11);
        ActivityMainBinding.sViewsWithIds.put(R.id.mode_output_info, 12);
        ActivityMainBinding.sViewsWithIds.put(R.id.mode_free_title, 13);
        ActivityMainBinding.sViewsWithIds.put(R.id.mode_free_info, 14);
        ActivityMainBinding.sViewsWithIds.put(R.id.videoView, 15);
    }
    
    @Override
    public final void executeBindings() {
        // Clears the flags under the same lock used by invalidateAll and hasPendingBindings; there
        // are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        // Marks the binding dirty inside the lock, while requestRebind is called only after the
        // lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as accepted, although no variable is stored.
        return true;
    }
    
    public ActivityMainBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // 16 is the slot count, the root at 0 plus the fifteen mapped ids; the null argument means
        // the layout has no includes.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    // The bindings are mapped once and shared by the super call and the view lookups below.
    private ActivityMainBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // Slots 3, 4 and 1 hold the back image, the scroll view and the status view, in the order
        // the superclass constructor takes them.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[3],
                (ScrollView) bindings[4],
                (View) bindings[1]);
        final AppCompatImageView imageOne = (AppCompatImageView) bindings[3];
        final TextView titleOne = (TextView) bindings[5];
        final TextView titleTwo = (TextView) bindings[6];
        final TextView titleThree = (TextView) bindings[14];

        final TextView text4 = (TextView) bindings[13];
        final TextView text5 = (TextView) bindings[12];
        final TextView text6 = (TextView) bindings[11];
        final TextView text7 = (TextView) bindings[10];
        final TextView text8 = (TextView) bindings[9];
        final TextView text9 = (TextView) bindings[8];
        final TextView text10 = (TextView) bindings[7];

        final ScrollView scrollView2 = (ScrollView) bindings[4];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        final VideoView id2 = (VideoView) bindings[15];

        final ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[0];
        // Slot 0 is the root layout; its tag is cleared once mapping is done, and setRootTag then
        // ties this binding to the view.
        constraintLayout3.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
