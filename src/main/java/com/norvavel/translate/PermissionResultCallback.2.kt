package com.norvavel.translate

import android.Manifest
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class PermissionResultCallback constructor(
    private val fragment: Fragment,
    private val touchFragment: HeadsetTranslateModeTouchFragment
): ResultCallback9 {

    override fun onResult(
        all: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        // When everything is granted, the description dialog is closed if that is the fragment,
        // then speech handling starts.
        if (all) {
            if(fragment is PermissionDescDialog) {
                fragment.dismiss()
            }
            touchFragment.initSpeechHandler()
            return
        }
        // On a partial grant, only a denied WRITE_EXTERNAL_STORAGE shows the dialog; other denials
        // do nothing.
        if (deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            touchFragment.showPermissionDialog(
                fragment,
                "WRITE_EXTERNAL_STORAGE"
            )
        }
    }


}
