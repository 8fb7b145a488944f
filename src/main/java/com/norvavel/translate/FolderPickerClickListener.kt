/*
 * Closes the folder picker, then passes the folder at the fixed position to its selection
 * callback, if set.
 */
package com.norvavel.translate

import android.view.View

class FolderPickerClickListener(
    val dialog: FolderPickerDialog,
    val folders: List<Any>,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.onFolderSelected?.invoke(folders[position])
    }
}
