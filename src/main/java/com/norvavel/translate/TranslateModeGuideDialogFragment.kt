/*
 * Shows a guide dialog for the current scan mode, which it reads from a TranslateModeViewModel
 * shared with the parent fragment. onCreateView picks the layout: smear mode uses its own binding
 * and every other mode uses the text-image binding. onViewCreated sets the icon and title for the
 * mode, wires the confirm button to dismiss, and records in CameraLanguageSp that this mode's
 * guide was shown. onStart sizes and centers the window, and onDismiss runs an optional callback.
 */
package com.norvavel.translate

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.raltevo.simple.R

class TranslateModeGuideDialogFragment : DialogFragment() {

    private lateinit var binding: ViewDataBinding
    private lateinit var cameraBinding: AbstractTextImageBinding
    private lateinit var smearBinding: SmearModeBinding
    /**
     * Scoped to the parent fragment so the dialog sees the same mode as its host;
     * requireParentFragment throws if the dialog has no parent fragment.
     */
    private val viewModel: TranslateModeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Zero sets no animation resource, so the dialog appears and disappears without a
            // transition.
            window?.setWindowAnimations(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only one of cameraBinding and smearBinding gets set, so onViewCreated may touch only the
        // one that matches the mode, or the lateinit access throws.
        binding = if (viewModel.mode.value == ScanMode.SMEAR) {
            SmearModeBinding.inflate(
                inflater,
                container,
                false
            ).also { smearBinding = it }
        } else {
            AbstractTextImageBinding.inflate(
                inflater,
                container,
                false
            ).also { cameraBinding = it }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also { window ->
            window.setLayout(WRAP_CONTENT, WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(com.tools.pay.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode must be non-null at this point, because the !! throws otherwise.
        when (viewModel.mode.value!!) {

            ScanMode.PHOTO -> {
                cameraBinding.iconView.setImageResource(R.drawable.img_mode_abstract)
                cameraBinding.titleView.setText(R.string.panel_translation)
            }

            ScanMode.COMPARE -> {
                cameraBinding.iconView.setImageResource(R.drawable.img_mode_art)
                cameraBinding.titleView.setText(R.string.artistic_image)
            }

            ScanMode.SMEAR -> {
                smearBinding.container.run {
                    clipToOutline = true
                }
            }

            else -> {}
        }

        binding.root.findViewById<View>(R.id.confirm).setThrottledClickListener {
            dismiss()
        }
        // The key ends with the mode's code, so each mode keeps its own shown flag.
        CameraLanguageSp.instance
            .putBoolean("translate_mode_guide_shown_" + viewModel.mode.value!!.code, true)
    }
}
