/*
 * Serves two unrelated roles, and which interface method is called decides how the two constructor
 * values are cast. As a permission callback they are a fragment and a DocTransResultActivity: a
 * full grant downloads the document, and a denied storage permission opens a tip dialog. As an
 * insets listener they are a top-bar view and a SimultaneousTranslationFragment whose list padding
 * follows the top system inset.
 */
package com.norvavel.translate

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.document.DocTransResultActivity

class FragmentInsetsAndPermissionCallback(private val first: Any, private val second: Any) : PermissionRequestCallback, OnApplyWindowInsetsListener {

    override fun onResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        // If this instance was built for the insets role, these casts throw ClassCastException.
        val fragment = this.first as Fragment
        val activity = this.second as DocTransResultActivity
        if (allGranted) {
            if (fragment is PermissionDescDialog) {
                fragment.dismiss()
            }
            activity.downloadDocument()
        } else {
            for (permission in deniedList) {
                // Only a denied WRITE_EXTERNAL_STORAGE opens the tip dialog; other denials are
                // skipped.
                if (!TextUtils.equals("android.permission.WRITE_EXTERNAL_STORAGE", permission)) continue
                val dialog = PermissionTipDialog(activity)
                dialog.listener = StoragePermissionListener(fragment, activity)
                dialog.show()
                dialog.setMessageText(AppContextHolder3.getString(R.string.ts_storage_no_permission))
                dialog.setTitleText(AppContextHolder3.getString(R.string.ts_to_open_storage_permission))
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topBar = this.first as View
        val fragment = this.second as SimultaneousTranslationFragment
        val layoutParams = topBar.layoutParams as ViewGroup.MarginLayoutParams
        // The top bar takes exactly the top inset height, and that height is reused for the list's
        // top padding below.
        layoutParams.height = insets.systemWindowInsetTop
        val context = fragment.context
        if (context != null) {
            val screenHeight = DisplayUtils.getScreenHeight(context)
            // Bottom padding is 28 dp plus 56% of screen height, for example 1120 px plus 28 dp on
            // a 2000 px screen.
            val padding = DisplayUtils.dpToPx(28.0f) + (screenHeight * 0.56f).toInt()
            val recyclerView = fragment.binding?.bannerTab
            if (recyclerView != null) {
                // The list's top padding is 44 dp plus the inset height just set on the top bar.
                val paddingTop = DisplayUtils.dpToPx(44.0f) + layoutParams.height
                recyclerView.setPadding(0, paddingTop, 0, padding)
            }
        }
        topBar.layoutParams = layoutParams
        return insets
    }
}
