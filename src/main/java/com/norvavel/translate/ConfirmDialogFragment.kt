package com.norvavel.translate

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

class ConfirmDialogFragment(
    private val titleResId: Int, private val messageResId: Int,
    private val confirmTextResId: Int, private val cancelTextResId: Int,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : DialogFragment() {

    private lateinit var binding: DialogBinding

    // The system recreates a showing dialog through this constructor after rotation or process
    // death. Its texts and callbacks cannot come back, so the recreated dialog closes itself
    // (onCreate) rather than offer buttons that do nothing.
    constructor() : this(0, 0, 0, 0, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are ignored, so only the two buttons close the dialog and
        // exactly one callback runs.
        isCancelable = false // 禁用外部点击关闭
        if (titleResId == 0) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding1 = DialogBinding.inflate(inflater, container, false)
        binding = binding1
        // A recreated dialog has no texts to set; it is removed before it shows.
        if (titleResId == 0) return binding1.root
        binding1.title.setText(titleResId)
        binding.content.setText(messageResId)
        binding.confirm.setText(confirmTextResId)
        binding.cancel.setText(cancelTextResId)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 宽度为屏幕的 80%，高度自适应
            setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            // A transparent window background lets the layout's own background show.
            setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setThrottledClickListener {
            dismiss()
            onCancel.invoke()
        }
        binding.confirm.setThrottledClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }
}
