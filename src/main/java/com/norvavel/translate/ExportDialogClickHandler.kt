/*
 * Click handler that opens the camera-result export dialog, but only when the current fragment's
 * current bean has a camera translation. The dialog gets an empty argument bundle and a listener
 * that calls back into the activity.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity

class ExportDialogClickHandler(val activity: MultiAlbumResultActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (activity.currentFragment()?.currentBean()?.mCameraTranslation != null) {
            val dialogFragment = ImageResultDialog().also {
                it.setArguments(Bundle())
            }
            val fm = activity.supportFragmentManager
            val listener = MultiAlbumResultCallback(activity)
            // Showing is skipped once the manager's state is saved, because a fragment transaction
            // then throws; a null dialog counts as not showing.
            if (!fm.isStateSaved() && (dialogFragment.dialog?.isShowing == null || !dialogFragment.dialog?.isShowing!!)) {
                dialogFragment.listener = listener
                dialogFragment.show(fm, "CameraResultExportDialog")
            }
        }
    }

}
