/*
 * Removes the URI at the position captured at construction from the complaint fragment's
 * selection, then has the fragment refresh its image list.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.complaint.ComplaintFragment

class ComplaintRemoveClickListener(private val complaintFragment: ComplaintFragment, private val position : Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        complaintFragment.selectedUris.removeAt(position)
        complaintFragment.updateImageList()
    }

}
