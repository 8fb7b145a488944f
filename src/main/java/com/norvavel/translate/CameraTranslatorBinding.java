/*
 * Data-binding class for the camera translator screen. It passes the mapped views of its layout to
 * CameraFragmentBinding and hands the binding work to the included preview layout. The static
 * tables are resolved once in the constructor through mapBindings. After that, pendingFlags tracks
 * dirty state: invalidateAll and field changes reported by the preview set it, and executeBindings
 * clears it. Pending checks, invalidation and lifecycle owner are all forwarded to the preview
 * binding, so both layouts stay in step.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class CameraTranslatorBinding extends CameraFragmentBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   @Nullable
   public static final SparseIntArray viewIdToIndex;
   public long pendingFlags;

   static {
      // There are thirteen view slots: slot 0 is the root, slot 1 is the included preview layout,
      // and slots 2 to 12 are the views listed by id below.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(13);
      includedLayouts = layouts;
      layouts.setIncludes(0, new String[]{"layout_camera_translator_preview"}, new int[]{1}, new int[]{R.layout.layout_camera_translator_preview});
      SparseIntArray ids = new SparseIntArray();
      viewIdToIndex = ids;
      ids.put(R.id.back_iv, 2);
      ids.put(R.id.camera_iv, 3);
      ids.put(R.id.content, 4);
      ids.put(R.id.copy, 5);
      ids.put(R.id.copy_appear, 6);
      ids.put(R.id.copy_tv, 7);
      ids.put(R.id.copy_tv_appear, 8);
      ids.put(R.id.eye_iv, 9);
      ids.put(R.id.language, 10);
      ids.put(R.id.pic, 11);
      ids.put(R.id.point, 12);
   }

   public CameraTranslatorBinding(@NonNull View root, @Nullable DataBindingComponent component) {
      this(root, component, mapBindings(component, root, 13, includedLayouts, viewIdToIndex));
   }

   private CameraTranslatorBinding(@NonNull View root, @Nullable DataBindingComponent component, Object[] views) {
      // Each cast must match the slot given in viewIdToIndex; for example, views[11] is R.id.pic
      // and views[1] is the included preview binding. The argument sequence follows the parent
      // constructor, not slot order.
      super(component, root, (AppCompatImageView)views[11], (AppCompatImageView)views[5], (AppCompatTextView)views[7], (AppCompatTextView)views[8], (AppCompatImageView)views[3], (AppCompatImageView)views[9], (ConstraintLayout)views[2], (View)views[12], (ConstraintLayout)views[4], (CameraPreviewBinding)views[1], (TextView)views[10]);
      this.pendingFlags = -1L;
      ConstraintLayout container = (ConstraintLayout)views[0];
      container.setTag((Object)null);
      // The preview is registered as a contained binding before invalidateAll runs, and
      // invalidateAll in turn invalidates the preview as well.
      this.setContainedBinding(this.preview);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.pendingFlags = 0L;
      }

      // The flags are cleared under the lock before the preview runs, so a field change that
      // arrives meanwhile sets fresh flags for a later pass.
      executeBindingsOn(this.preview);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
      }

      // The preview is checked outside the lock. Either flags set here or pending work in the
      // preview counts as pending.
      if (this.preview.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.pendingFlags = 2L;
      }

      this.preview.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the preview, is observed. For it, only field id 0 sets bit 1 and
      // reports a change; any other id returns false.
      if (localFieldId != 0) {
         return false;
      } else {
         CameraPreviewBinding preview = (CameraPreviewBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.pendingFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.preview.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }
}
