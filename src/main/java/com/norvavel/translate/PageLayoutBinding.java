/*
 * Binds an inflated page layout through data binding. A static table assigns 33 view IDs to slots
 * 1 to 33 of a 34-slot array, with the root in slot 0. The public constructor fills that array
 * with ViewDataBinding.mapBindings, and the private one casts selected slots into the
 * ViewBindingBase2 constructor. One dirtyFlags word, read and written under the instance lock, is
 * the only binding state. No variables or observable fields are bound, so a binding pass just
 * resets it.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.simple.widget.BubbleSeekBar;

public final class PageLayoutBinding extends ViewBindingBase2 {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Initialised to -1 so all bits count as dirty; the constructor's invalidateAll then narrows
     * it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.ivBg, 1);
        VIEW_IDS.put(R.id.cl_person_info_holder, 2);
        VIEW_IDS.put(R.id.cl_vip_range_holder, 3);
        VIEW_IDS.put(R.id.scrollView, 4);
        VIEW_IDS.put(R.id.imgHolder, 5);
        VIEW_IDS.put(R.id.cl_person_info, 6);
        VIEW_IDS.put(R.id.iv_person_img, 7);
        VIEW_IDS.put(R.id.iv_right_allow, 8);
        VIEW_IDS.put(R.id.tv_person_name, 9);
        VIEW_IDS.put(R.id.iv_vip, 10);
        VIEW_IDS.put(R.id.tv_person_info, 11);
        VIEW_IDS.put(R.id.view_anchor_top, 12);
        VIEW_IDS.put(R.id.cl_vip_range, 13);
        VIEW_IDS.put(R.id.iv_vip_img, 14);
        VIEW_IDS.put(R.id.tv_lock_vip, 15);
        VIEW_IDS.put(R.id.tv_vip_title, 16);
        VIEW_IDS.put(R.id.tv_vip_body, 17);
        VIEW_IDS.put(R.id.ivArc, 18);
        VIEW_IDS.put(R.id.iv_auto_read_aloud, 19);
        VIEW_IDS.put(R.id.seek_bar, 20);
        VIEW_IDS.put(R.id.ll_online_customer_service, 21);
        VIEW_IDS.put(R.id.iv_personalized_recommend, 22);
        VIEW_IDS.put(R.id.llVipManager, 23);
        VIEW_IDS.put(R.id.llComplaint, 24);
        VIEW_IDS.put(R.id.ll_about_us, 25);
        VIEW_IDS.put(R.id.viewToolbarBg, 26);
        VIEW_IDS.put(R.id.viewStatus, 27);
        VIEW_IDS.put(R.id.toolbar, 28);
        VIEW_IDS.put(R.id.back, 29);
        VIEW_IDS.put(R.id.ivNoticeCount, 30);
        VIEW_IDS.put(R.id.vNoticeCountCenter, 31);
        VIEW_IDS.put(R.id.tvNoticeCount, 32);
        VIEW_IDS.put(R.id.place_holder, 33);
    }

    public PageLayoutBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 34 slots hold the root at index 0 and the 33 IDs from VIEW_IDS. Passing null for
        // included layouts means none are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 34, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private PageLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Twenty-three of the 33 mapped slots are forwarded, and each index must match its entry
        // in VIEW_IDS. For example, slot 7 is iv_person_img cast to ShapeableImageView, and slot
        // 20 is seek_bar cast to BubbleSeekBar. If the layout's view types or the table change
        // while these casts stay the same, construction can fail on a cast.
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[6], (ConstraintLayout) mapBindings[13],
                (AppCompatImageView) mapBindings[18], (AppCompatImageView) mapBindings[19],
                (AppCompatImageView) mapBindings[1], (AppCompatImageView) mapBindings[30],
                (ShapeableImageView) mapBindings[7], (AppCompatImageView) mapBindings[22],
                (AppCompatImageView) mapBindings[10], (LinearLayout) mapBindings[25], (LinearLayout) mapBindings[24],
                (LinearLayout) mapBindings[21], (LinearLayout) mapBindings[23], (NestedScrollView) mapBindings[4],
                (BubbleSeekBar) mapBindings[20], (AppCompatTextView) mapBindings[15],
                (AppCompatTextView) mapBindings[32], (AppCompatTextView) mapBindings[11],
                (AppCompatTextView) mapBindings[9], (AppCompatTextView) mapBindings[17],
                (AppCompatTextView) mapBindings[16], (View) mapBindings[27], (View) mapBindings[26]);
        // The root sits at index 0. Its tag is set to null before setRootTag stores this binding
        // on the view.
        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one dirty bit set and schedules a rebind, so the first binding pass runs soon
        // after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass consists only of zeroing the flags under the lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction or any invalidateAll until the next
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock before requestRebind, so the pass that follows
            // sees it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, since no observable field was ever registered.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Claims every variable as set while discarding the value.
        return true;
    }
}
