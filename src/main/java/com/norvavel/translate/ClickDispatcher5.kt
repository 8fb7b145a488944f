/*
 * Routes clicks from several screens through one listener: the constructor pairs a target object
 * with an integer type, and onClick casts the target to the class that type expects and runs that
 * screen's action. Types 0 to 7 each expect a fixed class, and any other type falls through to
 * CameraIndicator. If the target does not match its type's class, the cast throws a
 * ClassCastException on click, so the pair given at construction must agree.
 */
package com.norvavel.translate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.tools.pay.MessageDialog
import com.raltevo.simple.login.WxLoginActivity
import com.raltevo.simple.module.complaint.ComplaintFragment
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.widget.CameraIndicator

class ClickDispatcher5(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The type picks the branch and fixes the cast inside it; e.g. type 5 expects a
        // ComplaintFragment and opens an image picker.
        when (type) {
            0 -> {
                with(target as AccountBindDialog) {
                    listener.invoke()
                    dismiss()
                    Unit
                }
            }
            1 -> {
                val fragment = target as MembershipFragment
                // Nothing starts while the fragment is detached and its context is null.
                fragment.context?.let { context ->
                    val intent = Intent(context, MemberNoticeActivity::class.java)
                    ContextCompat.startActivity(context, intent, null)
                }
            }
            2 -> {
                val dialog = target as MessageDialog
                MessageDialog.handleClick(dialog, v)
            }
            3 -> {
                with(target as PermissionTipDialog) {
                    listener?.onConfirm()
                    Unit
                }
            }
            4 -> {
                val activity = target as WxLoginActivity
                // Each click flips the title's selected state; nothing happens when the binding or
                // title is null, and the lambda's v shadows the clicked view.
                activity.binding?.titleText?.let { v ->
                    val toggleSelected = !v.isSelected
                    v.isSelected = toggleSelected
                }
            }
            5 -> {
                val fragment = target as ComplaintFragment
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                // The picked image comes back to the fragment's onActivityResult under the
                // fragment's own requestCode.
                fragment.startActivityForResult(intent, fragment.requestCode)
            }
            6 -> {
                val activity = target as DocumentTransActivity
                activity.finish()
            }
            7 -> {
                val fragment = target as SimultaneousTranslationFragment
                // The stop event is reported only when a source language is set; stopping, saving
                // the entry and refreshing the UI happen either way.
                fragment.sourceLanguage?.let { source ->
                    val sourceLang = source.name
                    val targetLang = fragment.targetLanguage.name
                    System.currentTimeMillis()
                    val bundle = Bundle().apply {
                        putString("source_language", sourceLang)
                        putString("target_language", targetLang)
                        putString("stop_way", "click")
                    }
                    AnalyticsHelper.reportEventWithBundle(AppContextHolder3.context, "simultaneous_translation_stop", bundle)
                }
                fragment.stopRecording()
                // Saves the current entity's src and dst content as an entry after recording
                // stops, then redraws for the new state.
                fragment.addEntry(fragment.currentEntity.srcContent, fragment.currentEntity.dstContent)
                fragment.updateUiForState()
            }
            else -> {
                val indicator = target as CameraIndicator
                indicator.handleClick(v)
            }
        }
    }
}
