/*
 * Click listener that handles one click in one of eight ways chosen by type, casting target to the
 * class that type expects. Several branches dismiss a dialog or finish an activity. Type 0 opens
 * login or account binding, type 4 confirms before it dismisses, and type 5 toggles the
 * experience-plan switch and saves it. If the type does not match the target's class, the click
 * throws ClassCastException.
 */
package com.norvavel.translate

import android.content.Intent
import com.base.subscribe.UserManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.tools.pay.ui.SubRecordActivity
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity
import com.raltevo.simple.module.setting.ExperiencePlanActivity
import com.raltevo.simple.module.setting.WebClientActivity
import com.norronia.report.sdk.AppUpgradeActivity

class SwitchClickListener(
    private val target: android.view.View.OnCreateContextMenuListener,
    private val type: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (type) {
            0 -> {
                val fragment = target as SubFeatureFragment
                // Acts only for a logged-out user: without VIP it opens the login screen, and with
                // VIP it shows the account-bind dialog. A logged-in user gets no response.
                if (!UserManager.isLogin()) {
                    if (!UserManager.isVip()) {
                        // A fragment that is not attached has no context, so nothing opens.
                        fragment.context?.let { context ->
                            context.startActivity(Intent(context, ALiLoginActivity::class.java))
                        }
                    } else {
                        fragment.context?.let { context ->
                            AccountBindDialog(context, AccountBindListener(fragment)).show()
                        }
                    }
                }
            }

            1 -> {
                SubRecordActivity.onViewClick(target as SubRecordActivity, view)
            }

            2 -> {
                val dialog = target as ConfirmDialog2
                dialog.dismiss()
            }

            3 -> {
                val activity = target as DocumentTranslationHistoryActivity
                activity.finish()
            }

            4 -> {
                val dialog = target as ConfirmDialog
                // The confirm callback runs before the dismiss, while the dialog is still showing.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }

            5 -> {
                val binding =
                    (target as ExperiencePlanActivity).binding
                binding?.rightImage?.let {
                    it.isSelected = !it.isSelected
                }
                // Saves the image's new selected state under key_experience_plan. For example, a
                // selected image becomes unselected and false is stored; with no binding, false is
                // stored.
                AudioControlPrefs.getInstance().putBoolean(
                    "key_experience_plan",
                    binding?.rightImage?.isSelected == true
                )
            }

            6 -> {
                (target as WebClientActivity).finish()
            }

            else -> {
                (target as AppUpgradeActivity).onCloseClick(view)
            }
        }
    }
}
