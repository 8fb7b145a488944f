/*
 * A progress dialog that cannot be cancelled. The bar value is cached in a field, so a value set
 * before the layout exists is applied once the view is created.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** The progress dialog shown while the translated document downloads. */
class DocumentDownloadDialog : DialogFragment() {
    private var progress = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.document_download_dialog_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches do not dismiss it, so only a dismiss made in code
        // closes it.
        isCancelable = false
        setProgress(progress)
    }

    /** Percent done, 0..100; kept until the view exists. */
    fun setProgress(value: Int) {
        progress = value
        // Before onCreateView or after the view is destroyed, view is null, so only the cached
        // field changes.
        view?.findViewById<ProgressBar>(R.id.progress)?.progress = value
    }
}
