package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.view.View
import com.raltevo.simple.bean.TranslateShowBean
import com.raltevo.simple.module.EditResultActivity

/**
 * Click listener whose kind selects the screen and action (one caller).
 * Kind 8: the other version's edit page hands the edited texts back to its opener, one
 * line an entry, under the extra it was opened with, and closes.
 */
class SaveClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            8 -> {
                val activity = target as EditResultActivity
                val bean = activity.getBean()
                if (bean != null) {
                    val source = activity.binding?.sourceText?.text?.toString().orEmpty().split("\n")
                    val translation = activity.binding?.targetText?.text?.toString().orEmpty().split("\n")
                    val edited = TranslateShowBean(source, translation, bean.sourceCode, bean.targetCode)
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_name", edited))
                }
                activity.finish()
            }
        }
    }
}
