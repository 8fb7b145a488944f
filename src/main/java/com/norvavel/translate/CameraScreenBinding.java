/*
 * Binds the camera screen layout. A static table maps 22 view ids to slots, the public constructor
 * has the data-binding library walk the root view into a 23-slot array, and the private
 * constructor casts chosen slots and passes them to CameraPreviewBinding. No binding expressions
 * or variables exist, so the rebind cycle tracks only one flag. invalidateAll sets it to 1 and
 * schedules a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.simple.module.camera.word.ui.CutoutMaskConstraintLayout;
import com.raltevo.simple.module.camera.word.ui.WordTranslationResultCardView;
import com.raltevo.simple.widget.CameraIndicator;

public final class CameraScreenBinding extends CameraPreviewBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 1 through 22
     * come from this table, and slot 0 is not listed here.
     */
    @Nullable
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.switchTab, 1);
        idMap.put(R.id.btnClose, 2);
        idMap.put(R.id.btnFlashlight, 3);
        idMap.put(R.id.cropImage0, 4);
        idMap.put(R.id.cropImage1, 5);
        idMap.put(R.id.cropInputImage, 6);
        idMap.put(R.id.cropOutputImage, 7);
        idMap.put(R.id.cutoutMaskLayout, 8);
        idMap.put(R.id.tvModelSwitch, 9);
        idMap.put(R.id.tvModelAuto, 10);
        idMap.put(R.id.tvModelOcr, 11);
        idMap.put(R.id.tvModelTranslation, 12);
        idMap.put(R.id.tvPhotoAlbum, 13);
        idMap.put(R.id.acquisitionIndicate, 14);
        idMap.put(R.id.cameraImage, 15);
        idMap.put(R.id.centerLayout, 16);
        idMap.put(R.id.hudImage0, 17);
        idMap.put(R.id.hudImage1, 18);
        idMap.put(R.id.btnTake, 19);
        idMap.put(R.id.vDim, 20);
        idMap.put(R.id.tvRetry, 21);
        idMap.put(R.id.statusGroup, 22);
    }

    public CameraScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 23 is the slot count: index 0 plus the 22 id slots. The null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                23,
                null,
                idMap));
    }

    private CameraScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast picks one slot by index. If the view in that slot has another class, this
        // throws ClassCastException, so any change of index in idMap must be made in these casts
        // as well.
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (PreviewView) bindings[2],
                (FrameLayout) bindings[15],
                (CameraIndicator) bindings[14],
                (ShapeableImageView) bindings[16],
                (TextView) bindings[17],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[19],
                (AppCompatTextView) bindings[13],
                (Group) bindings[21],
                (ImageView) bindings[7],
                (CutoutMaskConstraintLayout) bindings[4],
                (TextView) bindings[5],
                (WordTranslationResultCardView) bindings[8],
                (TextView) bindings[20],
                (Group) bindings[22]);
        // Clears the touch area view's tag once mapping has read the view tree.
        this.touchArea.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // This runs after the field initializer has set dirtyFlags to -1, so the flag ends as 1
        // and the first rebind is queued.
        invalidateAll();
    }

    /**
     * Nothing is bound from expressions, so executing bindings only resets the flag. After this,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so every change notification is reported as not
     * handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

    /**
     * Returns true for any variable id and ignores the value, so a variable is never rejected.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Pending-rebind state, read and written under this object's monitor: 1 after invalidateAll
     * and 0 after executeBindings. The initial -1 is replaced in the constructor.
     */
    public long dirtyFlags = -1;
}
