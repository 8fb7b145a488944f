/*
 * Runs a complaint form where the user writes text, enters a phone number and attaches up to
 * maxImages images, with submit enabled only when all three are present. selectedUris backs the
 * thumbnail row: updateImageList rebuilds the row from it and then recomputes the submit button
 * through isSubmittable. Picked images arrive in onActivityResult, which follows each add with
 * updateImageList. Both text fields share one ComplaintTextWatcher instance.
 */
package com.raltevo.simple.module.complaint

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.norvavel.translate.ActivityTextBinding
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.ClickDispatcher5
import com.norvavel.translate.ComplaintCloseAction
import com.norvavel.translate.ComplaintRemoveClickListener
import com.norvavel.translate.ComplaintSubmitClick
import com.norvavel.translate.ComplaintTextWatcher
import com.norvavel.translate.InsetsAndPermissionHandler
import com.norvavel.translate.LoadingDialogFragment
import com.norvavel.translate.ViewUtils
import com.raltevo.simple.R

class ComplaintFragment : BindingFragment<ActivityTextBinding>() {
    /**
     * Image URIs in display order; a URI's position here is the index given to its delete button,
     * so the list and the rebuilt row must stay in step.
     */
    val selectedUris = ArrayList<Uri>()
    val requestCode = 1001
    val maxImages = 3
    var loadingDialog: LoadingDialogFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_complaint

    override fun initViews(view: View) {
        binding?.let {
            it.ivBack.apply {
                ViewUtils.setThrottledClickListener(this, ComplaintCloseAction(this@ComplaintFragment))
            }
            it.btnSubmit.apply {
                ViewUtils.setThrottledClickListener(this, ComplaintSubmitClick(this@ComplaintFragment))
            }
        }
        // Called before the text watchers are attached, so the add tile exists and submit starts
        // disabled for an empty form.
        updateImageList()

        binding?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it.root, InsetsAndPermissionHandler(0, this@ComplaintFragment, it))
        }

        val textWatcher = ComplaintTextWatcher(this)
        binding?.inputContent?.addTextChangedListener(textWatcher)
        binding?.etPhone?.addTextChangedListener(textWatcher)
    }

    /**
     * Needs non-empty content, at least one image and a non-empty phone. The image test counts
     * container children. With no images only the add tile is there (1 child). One image gives 2
     * children, and three give 3 with no tile. A count of 1 therefore means no image only while
     * maxImages stays above 1.
     */
    fun isSubmittable(): Boolean {
        val b = binding ?: return false
        if (b.inputContent.text.toString().isEmpty()) return false

        val isOnlyAddIconLeft = b.imageContainer.childCount == 1
        if (isOnlyAddIconLeft) return false

        if (b.etPhone.text.toString().isEmpty()) return false

        return true
    }

    fun updateImageList() {
        // Rebuilt from scratch because each delete button keeps the index it was built with. For
        // example, after [a, b] loses a, b must be rebuilt with index 0.
        binding?.imageContainer?.removeAllViews()

        selectedUris.forEachIndexed { index, uri ->
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_image, binding?.imageContainer, false)
            val imageView = view.findViewById<ImageView>(R.id.imgEvidence)
            val deleteButton = view.findViewById<ImageView>(R.id.btnDelete)
            imageView.setImageURI(uri)
            deleteButton.setOnClickListener(ComplaintRemoveClickListener(this@ComplaintFragment, index))
            binding?.imageContainer?.addView(view)
        }

        if (selectedUris.size < maxImages) {
            val addButton = LayoutInflater.from(requireActivity()).inflate(R.layout.item_add_image, binding?.imageContainer, false)
            addButton.setOnClickListener(ClickDispatcher5(this@ComplaintFragment, 5))
            binding?.imageContainer?.addView(addButton)
        }

        binding?.btnSubmit?.isEnabled = isSubmittable()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes, a null intent or URI, and picks past maxImages all
        // leave the list and the row unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                if (selectedUris.size < maxImages) {
                    selectedUris.add(uri)
                    updateImageList()
                }
            }
        }
    }

    companion object {
        /** A static value the text watcher reads first; nothing uses it. */
        const val defaultIndex = 0
    }
}
