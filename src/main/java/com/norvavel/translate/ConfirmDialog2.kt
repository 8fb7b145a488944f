/*
 * A dialog that cannot be cancelled, built from the profile_expand_text layout through data
 * binding. It sets four text labels and attaches click handlers to the fourth and first texts.
 * show() skips a finishing or destroyed activity and ignores BadTokenException. This class never
 * calls listener itself.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil

class ConfirmDialog2(context: Context) : Dialog(context, R.style.blank_dialog) {

    var listener: ConfirmDialogListener? = null
    private var binding: DomainNameTextBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When binding fails, the raw inflated view is shown and the safe calls below skip every
        // label and click setup.
        var root: View = layoutInflater.inflate(R.layout.profile_expand_text, null)
        val bind = DataBindingUtil.bind<DomainNameTextBinding>(root)
        this.binding = bind
        if (bind != null) {
            root = bind.root
        }
        setContentView(root)

        // Neither the back key nor a touch outside the dialog closes it; only the wired handlers
        // can act on it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding?.thirdText?.setText(R.string.text_continue)
        binding?.secondText?.setText(R.string.sub_cancel)
        binding?.fourthText?.setText(R.string.text_end_session)
        binding?.firstText?.setText(R.string.pause)

        binding?.fourthText?.setOnClickListener(SwitchClickListener(this, 2))
        binding?.firstText?.setOnClickListener(ViewClickDispatcher2(this, 5))
    }

    /**
     * Only an Activity context is checked; any other context goes straight to super.show().
     */
    override fun show() {
        (context as? Activity)?.let {
            if (it.isFinishing || it.isDestroyed) {
                return
            }
        }
        // When the window token is invalid, show returns silently and no dialog appears.
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }

    }

    interface ConfirmDialogListener {
        fun onAction()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
