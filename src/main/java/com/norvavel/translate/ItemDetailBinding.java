/*
 * Data binding for a screen layout that has views but no bound variables. The static table gives
 * 27 view ids their array slots, and the public constructor has ViewDataBinding.mapBindings fill a
 * 28-slot array from the inflated root. The private constructor then passes the typed views to
 * ScreenBinding. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemDetailBinding extends ScreenBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slot 0 is kept for the root view, so the ids take slots 1 to 27, which is why 28 is
        // passed as the array size.
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(R.id.ivTopBg, 1);
        map.put(R.id.viewStatus, 2);
        map.put(R.id.screenIvGuide, 3);
        map.put(R.id.screenFlLanguageChange, 4);
        map.put(R.id.screenIvLanguageChange, 5);
        map.put(R.id.screenIvSourcePullDown, 6);
        map.put(R.id.screenTvSourceLanguage, 7);
        map.put(R.id.screenTvTargetLanguage, 8);
        map.put(R.id.viewBack, 9);
        map.put(R.id.llOpenArea, 10);
        map.put(R.id.ivOpenInfo, 11);
        map.put(R.id.clickOpenFloatBoll, 12);
        map.put(R.id.ivFloatBollSwitch, 13);
        map.put(R.id.tvFloatBollTitle, 14);
        map.put(R.id.tvFloatBollInfo, 15);
        map.put(R.id.clDragTrans, 16);
        map.put(R.id.dragRightArrow, 17);
        map.put(R.id.tvDragTitle, 18);
        map.put(R.id.tvDragInfo, 19);
        map.put(R.id.clFullTrans, 20);
        map.put(R.id.fullRightArrow, 21);
        map.put(R.id.tvFullTitle, 22);
        map.put(R.id.tvFullInfo, 23);
        map.put(R.id.clFloatBollState, 24);
        map.put(R.id.FloatBollArrow, 25);
        map.put(R.id.tvFloatBollGuideTitle, 26);
        map.put(R.id.tvFloatBollGuideInfo, 27);
    }

    public ItemDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot numbers here must agree with the table above; for example, slot 16 is clDragTrans
        // and slot 24 is clFloatBollState. A mismatch on either side hands the base class the
        // wrong view or fails a cast.
        super(bindingComponent, root, (ConstraintLayout) objects[16], (ConstraintLayout) objects[24], (ConstraintLayout) objects[20], (AppCompatTextView) objects[12], (AppCompatImageView) objects[13], (AppCompatImageView) objects[11], (AppCompatImageView) objects[3], (AppCompatImageView) objects[5], (AppCompatTextView) objects[7], (AppCompatTextView) objects[8], (AppCompatImageView) objects[9], (View) objects[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and requests a rebind, so a new binding starts with a
        // rebind pending.
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first runs.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Every variable id is reported as accepted and the value is not stored.
        return true;
    }
}
