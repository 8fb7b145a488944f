/*
 * When the dialog is dismissed, runs the host activity's back press; requireActivity throws if the
 * fragment is detached.
 */
package com.norvavel.translate

import android.content.DialogInterface
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class OutputFragmentDismissListener constructor(private val fragment: HeadsetTranslateModeOutputFragment) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        fragment.requireActivity().onBackPressed()
    }

}
